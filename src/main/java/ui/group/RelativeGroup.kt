/*
 * GroupScope for a RelativeLayout, with an infix rule that places a BaseView to the left of a
 * TextView.
 */
package ui.group

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import widget.BaseView

class RelativeGroup(
  group: RelativeLayout
) : GroupScope<RelativeLayout>(group) {

  companion object {

    infix fun BaseView.addLeftOf(
      view: TextView
    ) {
      // LEFT_OF needs the TextView's id, so one is generated when it is missing.
      if (view.id == View.NO_ID) {
        view.id = View.generateViewId()
      }

      (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.LEFT_OF, view.id)
    }

  }

}
