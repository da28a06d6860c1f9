/*
 * Runs work so that task failures are logged instead of ending the thread. Mode 0 runs one task
 * for NamedThreadFactory threads, optionally under a StrictMode policy. Other modes run a task and
 * then keep polling a TaskQueue, logging each failure and carrying on. target is the factory or
 * the queue, depending on mode.
 */
package app.thread;

import android.os.StrictMode;
import android.util.Log;

import coroutine.core.ErrorHandlers;
import coroutines.Logs;
import tasks.QueueOps;
import tasks.TaskQueue;

public final class GuardedRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public Runnable task;

    public GuardedRunnable(Object target, Runnable task, int mode) {
        this.mode = mode;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        // mode 0 runs one task for the thread factory; otherwise the task queue is drained
        switch (mode) {
            case 0:
                NamedThreadFactory factory = (NamedThreadFactory) target;
                // With StrictMode on, any network access on this thread kills the process through
                // penaltyDeath.
                if (factory.enableStrictMode) {
                    StrictMode.ThreadPolicy.Builder policy = new StrictMode.ThreadPolicy.Builder();
                    policy.detectNetwork();
                    policy.penaltyDeath();
                    StrictMode.setThreadPolicy(policy.build());
                }
                try {
                    task.run();
                } catch (Throwable error) {
                    factory.policy.getClass();
                    // Level 6 is Log.ERROR; when that level is disabled for the tag, nothing is
                    // logged, and the throwable is dropped either way.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", error);
                    }
                }
                return;
            default:
                try {
                    int count = 0;
                    while (true) {
                        try {
                            task.run();
                        } catch (Throwable error) {
                            Logs.log(ErrorHandlers.defaultHandler, error);
                        }
                        // A null poll ends the run; otherwise task holds the newly polled
                        // runnable, so it is the one run next.
                        Runnable runnable = ((TaskQueue) target).poll();
                        if (runnable == null) {
                            return;
                        }
                        task = runnable;
                        count++;
                        // after 16 tasks in a row, try to hand the rest over to another worker
                        if (count >= 16) {
                            TaskQueue queue = (TaskQueue) target;
                            if (QueueOps.tryStart(queue.state, queue)) {
                                TaskQueue queue2 = (TaskQueue) target;
                                QueueOps.finish(queue2.state, queue2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Anything that escapes the loop itself, rather than a task, lowers the
                    // queue's worker count under its lock before propagating.
                    TaskQueue queue3 = (TaskQueue) target;
                    synchronized (queue3.lock) {
                        TaskQueue.workerCount.decrementAndGet(queue3);
                    }
                    throw th;
                }
        }
    }
}
