package app.net;

import base.Unit;

import coroutine.core.CoroutineContext;
import coroutine.core.EmptyContext;

import functions.IndexedKeySelector;

import coroutines.CoroutineScope;
import coroutines.JobImpl;

import dispatch.DispatcherHolder;

import runtime.ConstructorMarker;
import runtime.Intrinsics;

/**
 * Coroutine scope that carries the context it was given at construction.
 */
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
        // combined with DispatcherHolder.dispatcher. The no-argument constructor always takes that
        // path.
        this(((mask & 1) != 0 ? com.bumptech.glide.c_2.F(new JobImpl(null), DispatcherHolder.dispatcher) : coroutineContext));
    }

    public static NetExceptionHandler startClient(NetClient netClient, IndexedKeySelector block) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        netClient.getClass();
        // Each call creates its own NetExceptionHandler over this client's context and returns it.
        NetExceptionHandler netExceptionHandler = new NetExceptionHandler(netClient.context.plus(emptyContext));
        com.bumptech.glide.c_2.x(com.bumptech.glide.c_2.m(netExceptionHandler, netExceptionHandler, block)).resumeWith(Unit.INSTANCE);
        return netExceptionHandler;
    }

    @Override
    public final CoroutineContext coroutineContext() {
        return this.context;
    }
}
