package flow

import app.net2.StatusApi
import data.state.LoadingState

object LoadStateCollector {
    suspend fun collect() {
        Source.observable.run {
            setValue(LoadingState.withLoading(value as LoadingState))
            setValue(LoadingState(false, StatusApi.fetchStatus().data))
        }
    }
}
