/*
 * Thread with two modes set by the constructor. The no-argument form builds a daemon watchdog that
 * keeps taking timed-out nodes and firing them. The Runnable form runs that runnable at a lowered
 * priority.
 */
package app.thread;

import android.os.Process;

import timeouts.TimeoutNode;

public final class CleanupWatchdog extends Thread {

    public final int mode;

    public CleanupWatchdog() {
        super("Okio Watchdog");
        mode = 1;
        // As a daemon, a watchdog that is still waiting never keeps the process alive.
        setDaemon(true);
    }

    @Override
    public final void run() {
        // mode 1 runs the timeout watchdog loop; mode 0 runs the wrapped runnable at background priority
        switch (mode) {
            case 1:
                // An InterruptedException is swallowed, and the loop simply tries again.
                while (true) {
                    try {
                        TimeoutNode node;
                        synchronized (TimeoutNode.class) {
                            node = TimeoutNode.removeHead();
                            if (node == null) {
                                continue;
                            } else if (node == TimeoutNode.sentinel) {
                                TimeoutNode.sentinel = null;
                                return;
                            }
                        }
                        // timeOut runs after the lock on TimeoutNode.class is released, so the
                        // callback runs without holding that lock.
                        node.timeOut();
                    } catch (InterruptedException e) {
                    }
                }
            default:
                // On Android, higher values mean lower priority, so 9 runs this thread below the
                // default of 0.
                Process.setThreadPriority(9);
                super.run();
                return;
        }
    }

    public CleanupWatchdog(Runnable runnable) {
        super(runnable);
        mode = 0;
    }
}
