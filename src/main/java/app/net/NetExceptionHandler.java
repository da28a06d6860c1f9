package app.net;

import base.LazyFactory;

import functions.KeySelector;

import coroutines.AbstractCoroutine;

import android.util.Log;

import coroutine.core.CoroutineContext;

import runtime.Intrinsics;

/**
 * Coroutine that logs every exception it handles under tag "Net" with its full stack trace. It
 * then passes the exception to errorListener when one is set.
 */
public final class NetExceptionHandler extends AbstractCoroutine {
    public KeySelector errorListener;

    public NetExceptionHandler(CoroutineContext context) {
        super(context, true, true);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean handleException(Throwable th) {
        Log.e("Net", LazyFactory.stackTraceToString(th));
        KeySelector keySelector = this.errorListener;
        if (keySelector != null) {
            keySelector.invoke(th);
            return true;
        }
        return false;
    }
}
