package D0;

import java.util.List;

/** The short name ViewHelpers uses for kotlin.collections.EmptyList: b is the empty list. */
public final class r_2 {
    public static final List b = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}
