/*
 * Coroutine scope whose context is fixed at construction; the no-argument and masked constructors
 * give it a fresh SupervisorJob on the main dispatcher. startClient launches a block as a
 * NetExceptionHandler coroutine in that context and hands the coroutine back.
 */
package app.net;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.Dispatchers;

import runtime.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetClient implements CoroutineScope {
    public final CoroutineContext context;

    public NetClient() {
        this(null, 1, null);
    }

    public NetClient(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        this.context = coroutineContext;
    }

    public NetClient(CoroutineContext coroutineContext, int mask, ConstructorMarker marker) {
        // When bit 1 of mask is set, the context argument is ignored and replaced by a new job
        // combined with the main dispatcher. The no-argument constructor always takes that
        // path.
        this(((mask & 1) != 0 ? SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()) : coroutineContext));
    }

    /**
     * Adding EmptyCoroutineContext leaves the context as it is. The handler starts with
     * CoroutineStart.DEFAULT, is passed as the receiver of block, and is returned so the caller
     * keeps a handle on it.
     */
    public static NetExceptionHandler startClient(NetClient netClient, Function2 block) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // getClass() only forces a NullPointerException when netClient is null.
        netClient.getClass();
        NetExceptionHandler netExceptionHandler = new NetExceptionHandler(netClient.context.plus(emptyContext));
        netExceptionHandler.start(CoroutineStart.DEFAULT, netExceptionHandler, block);
        return netExceptionHandler;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
