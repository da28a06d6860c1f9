/*
 * ExecutorService that forwards every call, unchanged, to one wrapped ThreadPoolExecutor;
 * lifecycle, submission and bulk invocation all follow that executor's rules, and each instance
 * holds no state beyond the delegate.
 */
package app.thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Static counter shared by all instances; volatile gives visibility across threads but does
     * not make increments atomic.
     */
    public static volatile int poolCount;
    /**
     * Ten seconds, expressed as 10000 milliseconds.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10L);
    public final ThreadPoolExecutor delegate;

    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks until the delegate has terminated after shutdown, the timeout passes, or the
        // thread is interrupted; a false result means the timeout came first.
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing; an ExecutionException
        // comes only if none did.
        return delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the queued tasks that never started; tasks already running are only interrupted.
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        // Because toString is forwarded, logs show the pool's own description, including its
        // thread and task counts.
        return delegate.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, timeout, unit);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return delegate.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return delegate.submit(callable);
    }
}
