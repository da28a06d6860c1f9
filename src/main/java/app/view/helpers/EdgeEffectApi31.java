package app.view.helpers;

import android.widget.EdgeEffect;

/** Stand-in for androidx.core's EdgeEffectCompat.Api31Impl (the stretch over-scroll calls of API 31). */
final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    static float getDistance(EdgeEffect e) {
        return e.getDistance();
    }

    static float onPullDistance(EdgeEffect e, float deltaDistance, float displacement) {
        return e.onPullDistance(deltaDistance, displacement);
    }
}
