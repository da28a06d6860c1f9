/*
 * Reports one audit operation for an item and acts on the server code. A 200 shows a success toast
 * with the item's status label and pops the current page. Any other code shows a failure toast.
 */
package app.ui2

import app.audit.statusLabel
import app.net.NetExceptionHandler
import app.net2.AuditApi
import app.ui3.ToastHelper
import ui.animation.PageStack

class ActionResultTask(
    private val type: Int,
    private val id: Int,
    private val name: String,
    private val callback: ReviewState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (NetExceptionHandler) -> Unit {
    override suspend fun invoke(handler: NetExceptionHandler) {
        AuditApi.reportOperation(type, id, name).run {
            when (code) {
                200 -> {
                    ToastHelper.showToast("操作成功：" + statusLabel(id))
                    PageStack.pop(Unit)
                }
                else -> {
                    ToastHelper.showToast("操作失败")
                    // On failure the page stays open and the loader value is reset to null.
                    callback.loader.value = null
                }
            }
        }
    }
}
