package app.ui2

import app.audit.statusLabel
import app.net2.AuditApi
import app.ui3.ToastHelper
import ui.animation.PageStack

class ActionResultTask(
    private val type: Int,
    private val id: Int,
    private val name: String,
    private val callback: ReviewState
) {
    suspend fun run() {
        AuditApi.reportOperation(type, id, name).run {
            when (code) {
                200 -> {
                    ToastHelper.showToast("操作成功：" + statusLabel(id))
                    PageStack.push(Unit)
                }
                else -> {
                    ToastHelper.showToast("操作失败")
                    callback.selected.value = null
                }
            }
        }
    }
}
