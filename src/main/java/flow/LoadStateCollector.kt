/*
 * Marks the shared observable as loading, then replaces it with the fetched status data.
 */
package flow

import app.net2.StatusApi
import data.state.LoadingState

object LoadStateCollector {
    suspend fun collect() {
        Source.observable.run {
            value = LoadingState.withLoading(value)
            value = LoadingState(false, StatusApi.fetchStatus().data)
        }
    }
}
