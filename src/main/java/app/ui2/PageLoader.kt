/*
 * Loads the next page of audit apps for the view model's phase and status filter. It appends them
 * to the item list and tells pending listeners which range was inserted.
 */
package app.ui2

import app.audit.AuditAppInfo
import app.net.ApiException
import app.net.NetExceptionHandler
import app.net2.AuditApi
import app.ui3.ToastHelper
import data.state.ItemListener

class PageLoader(val owner: AppViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (NetExceptionHandler) -> Unit {
    override suspend fun invoke(handler: NetExceptionHandler) {
        handler.errorListener = ScreenBuilder(0)
        val status = owner.state2.value as AuditAppInfo.Status?
        val response = AuditApi.fetchAppList(owner.phase, status)
        when (response.code) {
            200 -> {
                @Suppress("UNCHECKED_CAST")
                val list = response.data as List<AuditAppInfo>?
                if (list.isNullOrEmpty()) {
                    ToastHelper.showToast("没有更多了")
                    // An empty or null page leaves the phase unchanged and sets the loading value
                    // to true.
                    owner.loading.value = true
                } else {
                    owner.items.run {
                        // Example: with 20 items and a page of 10, listeners get onBind(20, 10),
                        // the start and count of the new rows.
                        val s = items.size
                        items.addAll(list)
                        pending.forEach {
                            (it as ItemListener).onBind(s, list.size)
                        }
                    }
                    owner.phase++
                }
            }
            else -> throw ApiException(response.code, response.message)
        }
    }
}
