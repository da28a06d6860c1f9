/*
 * Builds the login button's content inside a RelativeGroup: a centred label and a spinner view
 * placed to its left. The spinner's visibility depends on the holder's loading flag. It is read
 * through the group's observing accessor, so a change to the flag rebuilds this content.
 */
package login

import android.view.View
import android.widget.RelativeLayout
import app.http.util.obtainSpacerView
import app.view.helpers.ViewHelpers
import ui.group.RelativeGroup

/** Content of the login button (kind 0): the centred label, and left of it a spinner shown while the call runs. */
class ScrollListener(private val holder: ScrollHolder, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (RelativeGroup) -> Unit {
    override fun invoke(group: RelativeGroup) {
        // The label string stays exactly as written.
        ViewHelpers.textView(group, "登录").run {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // The label is centred in the button, independent of the spinner.
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            group.obtainSpacerView().also {
                // Positions the spinner to the left of the label.
                with(RelativeGroup) { it addLeftOf this@run }
                // Reading through the group observes the flag; a null value counts as not loading,
                // and INVISIBLE keeps the spinner's space in the layout.
                it.visibility = if (group[holder.loading] == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
