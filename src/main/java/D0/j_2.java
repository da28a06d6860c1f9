package D0;

import java.util.List;

/** The short name ViewHelpers uses for kotlin.collections.CollectionsKt: U is getOrNull, Y is last. */
public final class j_2 {
    private j_2() {
    }

    public static Object U(List list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Object Y(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
