/*
 * Holds the state for resuming Pipeline.execute: i saves the result and calls execute again with
 * this object.
 */
package app.plugin;

public final class Resumption extends H0.c_2 {
    public int label;

    public final Pipeline pipeline;
    public Object result;

    public Resumption(Pipeline pipeline, H0.c_2 completion) {
        super(completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Sets label's top bit and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.execute(null, this);
    }
}
