/*
 * ThreadFactory that wraps each runnable in a mode-0 GuardedRunnable, gets the thread from the
 * delegate source and renames it; the wrapper reads this factory's enableStrictMode and policy
 * when the thread runs.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount;
    public final ThreadSource delegateFactory;
    public final String namePrefix;
    public final ThreadPolicy policy;
    public final boolean enableStrictMode;

    public NamedThreadFactory(ThreadSource delegateFactory, String namePrefix, boolean enableStrictMode) {
        // policy is always ThreadPolicy.DEFAULT; only the prefix and the StrictMode flag come from
        // callers.
        ThreadPolicy policy = ThreadPolicy.DEFAULT;
        this.threadCount = new AtomicInteger();

        this.delegateFactory = delegateFactory;
        this.namePrefix = namePrefix;
        this.policy = policy;
        this.enableStrictMode = enableStrictMode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        GuardedRunnable wrapped = new GuardedRunnable(this, runnable, 0);
        Thread thread = delegateFactory.newThread(wrapped);
        StringBuilder sb = new StringBuilder("glide-");
        sb.append(namePrefix);
        sb.append("-thread-");
        // Numbers start at 0 and rise with each thread, so the prefix "io" gives
        // "glide-io-thread-0", then "glide-io-thread-1".
        sb.append(threadCount.getAndIncrement());
        thread.setName(sb.toString());
        return thread;
    }
}
