package app.view.helpers;

import android.widget.EdgeEffect;

/** Stand-in for androidx.core's EdgeEffectCompat.Api21Impl (onPull with a displacement, API 21). */
final class EdgeEffectApi21 {
    private EdgeEffectApi21() {
    }

    static void onPull(EdgeEffect e, float deltaDistance, float displacement) {
        e.onPull(deltaDistance, displacement);
    }
}
