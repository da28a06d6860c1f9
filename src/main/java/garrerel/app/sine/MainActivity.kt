/*
 * Sets up the single activity. It rescales the display metrics so that the screen is always 320
 * density-independent units wide. It then builds a root FrameLayout, gets or creates its
 * FrameScope and fills it with a PluginInstaller block. Back presses go to PageStack first, and
 * the activity finishes only when nothing is left to close.
 */
package garrerel.app.sine

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.net.PluginInstaller
import com.bumptech.glide.c_2
import flow.FlowBuilders
import flow.FlowCollectors
import garrerel.lib.viewpose.group.FrameScope
import ui.animation.PageStack

class MainActivity: Activity() {

    companion object {
        const val state = 0
    }

    init {
        val b = FlowBuilders
        val c = FlowCollectors
    }

    override fun onBackPressed() {
        // When close returns false, the press was not used, so the activity ends.
        if (!PageStack.view.close(false)) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c_2.b = this
        val metrics = resources.displayMetrics
        // A screen 1080 pixels wide gives a density of 3.375 and a densityDpi of 540, so 320 units
        // always fill the width.
        val density = metrics.widthPixels / 320F
        metrics.density = density
        // Font scaling follows the new density, so text at scale 1.0 uses 3.375 as well.
        metrics.scaledDensity = resources.configuration.fontScale * density
        metrics.densityDpi = (160F * density).toInt()
        val block = PluginInstaller(18)
        val view: View = FrameLayout(this)
        // the scope of a view is cached in its tag
        var scope = view.getTag(-520093696) as? FrameScope
        if (scope == null) {
            // The scope is built by reflection, with the view passed to the first declared
            // constructor.
            scope = FrameScope::class.java.constructors.first().newInstance(view) as FrameScope
            view.setTag(-520093696, scope)
        }
        scope.content(block)
        setContentView(view, ViewGroup.LayoutParams(-1, -1))
    }
}
