// Stand-ins for kotlinx-coroutines types (CoroutineDispatcher, Job, CompletableJob, DisposableHandle) touched by dead
// cases of app.net.PluginInstaller and app.collections.LambdaWrapper.
package coroutines

abstract class Dispatcher

interface EngineJob

interface CancellableJob {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}

interface CompletableJob {
    fun complete(): Boolean
}

interface Cancellable {
    fun cancel()
}

interface Handle {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}
