package flow

import app.net.NetExceptionHandler
import app.net2.UserApi
import data.state.LoadingState

object StateEmitter {

    suspend fun emit(storeException: NetExceptionHandler) {
        storeException.errorListener = { }
        UserSource.observable.run {
            value = LoadingState.withLoading(value)
            value = LoadingState(false, UserApi.fetchSelf().data)
        }
    }

}
