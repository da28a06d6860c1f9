/*
 * Starts a client coroutine when the object is first accessed. The coroutine silences load errors
 * and then fills AuditFlow.types from the server. The object itself keeps no state.
 */
package flow

import app.net.NetClient
import app.net.NetConfig
import app.net.NetExceptionHandler

/** Starts the types load (GET /info/types into AuditFlow.types) when the app starts. */
object FlowCollectors {
    init {
        NetClient.startClient(NetConfig.defaultClient, TypesLoader() as Function2<*, *, *>)
    }

    private class TypesLoader : suspend (NetExceptionHandler) -> Unit {
        override suspend fun invoke(handler: NetExceptionHandler) {
            // Any failure of this load reaches a listener that does nothing, so the app shows no
            // error for it.
            handler.errorListener = { }
            // This suspends until the fetch ends and writes the result into AuditFlow.types.
            AuditFlow.collect()
        }
    }
}
