/*
 * Refreshes the current user in AccountStore. It marks the value loading, fetches the user, and
 * stores the result with loading off.
 */
package flow

import app.net.NetExceptionHandler
import app.net2.UserApi
import data.state.LoadingState

class StateEmitter(@Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (NetExceptionHandler) -> Unit {

    override suspend fun invoke(storeException: NetExceptionHandler) {
        storeException.errorListener = { }
        AccountStore.user.run {
            value = LoadingState.withLoading(value)
            value = LoadingState(false, UserApi.fetchSelf().data)
        }
    }

}
