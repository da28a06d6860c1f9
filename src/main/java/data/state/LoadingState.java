/*
 * An immutable pair of a loading flag and an optional data value, with value-based equality.
 * withLoading derives a state that keeps the old data but is marked as loading.
 */
package data.state;

import runtime.DefaultArgsMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState {

    public final Object data;

    public final boolean isLoading;

    public static LoadingState withLoading(
            LoadingState oldState
    ) {
        Object oData = oldState.data;
        // The old state's data is kept as it is, so a reload can keep showing previous results;
        // e.g. (false, list) becomes (true, list).
        return new LoadingState(true, oData);
    }

    public LoadingState() {
        this(false, null);
    }

    public LoadingState(boolean isLoading, Object data) {
        this.isLoading = isLoading;
        this.data = data;
    }

    // defaults 的每一位表示对应参数使用默认值
    public LoadingState(boolean isLoading, Object data, int defaults, DefaultArgsMarker marker) {
        // A mask of 3 yields (false, null), which is the same as the no-argument constructor.
        this((defaults & 1) != 0 ? false : isLoading, (defaults & 2) != 0 ? null : data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LoadingState))
            return false;

        LoadingState o = (LoadingState) other;
        if (this.isLoading != o.isLoading)
            return false;
        // A null-aware comparison: two states that both have null data and the same flag are
        // equal.
        return Intrinsics.areEqual(this.data, o.data);
    }

    @Override
    public final int hashCode() {
        // The flag contributes the same constants Boolean.hashCode uses; e.g. a loading state with
        // null data hashes to 1231 * 31 = 38161.
        return (this.isLoading ? 1231 : 1237) * 31 +
                (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "LoadingState(isLoading=" + this.isLoading +
                ", data=" + this.data + ")";
    }

}
