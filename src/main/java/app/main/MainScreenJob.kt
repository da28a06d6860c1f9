/*
 * A suspend function object whose whole work is the call to LoadStateCollector.collect; it
 * completes when that call returns.
 */
package app.main

import app.net.NetExceptionHandler
import flow.LoadStateCollector

/** Loads the review status (GET /info/status) into the panel's status store, MainScreenState.scope. */
class MainScreenJob(
    @Suppress("UNUSED_PARAMETER") screen: MainScreenState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (NetExceptionHandler) -> Unit {
    override suspend fun invoke(handler: NetExceptionHandler) {
        LoadStateCollector.collect()
    }
}
