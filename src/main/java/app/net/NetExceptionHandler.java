/*
 * Coroutine that logs each failure reaching handleJobException under the tag Net, with its full
 * stack trace, then forwards it to errorListener when one is set. It reports the failure as
 * handled only when a listener received it.
 */
package app.net;

import base.LazyFactory;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.AbstractCoroutine;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class NetExceptionHandler extends AbstractCoroutine {
    public Function1 errorListener;

    public NetExceptionHandler(CoroutineContext context) {
        super(context, true, true);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        Log.e("Net", LazyFactory.stackTraceToString(th));
        Function1 keySelector = this.errorListener;
        if (keySelector != null) {
            keySelector.invoke(th);
            return true;
        }
        return false;
    }
}
