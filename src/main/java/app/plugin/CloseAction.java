/*
 * Acts on the pipeline given at construction whenever f receives a non-null Throwable. The
 * one-argument constructor sets mode 0, which calls y_2.a with the pipeline's scope and null. The
 * two-argument constructor sets mode 1, which passes n0.a_2.e to the pipeline's events.
 */
package app.plugin;

import kotlin.Unit;

import O0.KeySelector;

import X0.y_2;

public final class CloseAction implements KeySelector {
    public final int mode;

    public final Pipeline pipeline;

    public CloseAction(Pipeline pipeline) {
        this.mode = 0;
        this.pipeline = pipeline;
    }

    @Override // O0.KeySelector
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0:
                // A null argument does nothing in either mode, and both modes always return Unit.INSTANCE.
                if (((Throwable) obj) != null) {
                    Pipeline owner = this.pipeline;
                    y_2.a(owner.scope, null);
                }
                return Unit.INSTANCE;
            default:
                if (((Throwable) obj) != null) {
                    Pipeline source = this.pipeline;
                    source.events.p(n0.a_2.e);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The token is not stored; it only selects mode 1.
     */
    public CloseAction(Pipeline pipeline, m0.b_2 token) {
        this.mode = 1;
        this.pipeline = pipeline;
    }
}
