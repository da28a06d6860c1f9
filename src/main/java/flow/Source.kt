/*
 * Holds the review-status load state as one shared observable, which starts as a default
 * LoadingState.
 */
package flow

import data.state.LoadingState
import data.state.ObservableValue

/** The review status: a LoadingState whose data is the StatusInfo of GET /info/status. */
object Source {
    @JvmField
    val observable = ObservableValue(LoadingState())
}
