/*
 * Starts a client coroutine that runs StateEmitter once, when the object is first touched, because
 * Kotlin runs an object's init on first access.
 */
package flow

import app.net.NetClient
import app.net.NetConfig

/** Starts the user load (GET /user/self into AccountStore.user) when the app starts. */
object FlowBuilders {
    init {
        NetClient.startClient(NetConfig.defaultClient, StateEmitter(null) as Function2<*, *, *>)
    }
}
