/*
 * Adds a centered text view to a relative group and places a spacer to its left. The spacer is
 * visible only when the group's loader status has the expected raw value.
 */
package app.ui2

import android.view.View
import android.widget.RelativeLayout
import app.audit.AuditAppInfo
import app.http.util.obtainSpacerView
import app.view.helpers.ViewHelpers
import ui.group.RelativeGroup

class ItemViewRenderer(private val text: String, private val key: ReviewState, private val expectedType: Int) :
    (RelativeGroup) -> Unit {
    override fun invoke(group: RelativeGroup) {
        ViewHelpers.textView(group, text).run {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            group.obtainSpacerView().also {
                with(RelativeGroup) { it addLeftOf this@run }
                // INVISIBLE keeps the spacer's space in the layout, and a null status never
                // matches.
                it.visibility = if ((group[key.loader] as AuditAppInfo.Status?)?.raw == expectedType) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }
}
