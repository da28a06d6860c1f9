/*
 * Wraps a g_2 and a ViewHost so that running this task passes the ViewHost to the owner's A
 * method.
 */
package app.handler;

import X0.g_2;

public final class PostedTask implements Runnable {

    public final g_2 owner;

    public final ViewHost task;

    public PostedTask(g_2 owner, ViewHost viewHost) {
        this.owner = owner;
        this.task = viewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.A(this.task);
    }
}
