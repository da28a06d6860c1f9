/*
 * Loads the type catalogue into one shared observable that screens watch.
 */
package flow

import app.net2.StatusApi
import data.state.LoadingState
import data.state.ObservableValue

/** The app types, version types and tags: a LoadingState whose data is the TypeInfo of GET /info/types. */
object AuditFlow {
    @JvmField
    val types = ObservableValue(LoadingState())

    suspend fun collect() {
        types.run {
            // First keeps the old data but marks it loading, so observers can show progress while
            // the fetch runs.
            value = LoadingState.withLoading(value)
            // If fetchTypes throws, this line is skipped and the value stays in its loading state.
            value = LoadingState(false, StatusApi.fetchTypes().data)
        }
    }
}
