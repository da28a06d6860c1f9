package Y;

import java.util.ArrayList;

/** The lambda group ViewHelpers uses for its lazy lists: kinds 9 and 10 both give a new ArrayList. */
public final class f_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
