/*
 * Holds the current user's load state as one shared observable, which starts as a default
 * LoadingState.
 */
package flow

import data.state.LoadingState
import data.state.ObservableValue

/** The signed-in user: a LoadingState whose data is the UserInfo of GET /user/self (null when signed out). */
object AccountStore {
    @JvmField
    val user = ObservableValue(LoadingState())
}
