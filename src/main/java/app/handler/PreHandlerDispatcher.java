/*
 * Forwards a throwable to the handler returned by Thread's static getUncaughtExceptionPreHandler
 * method, and does so only on API levels 26 and 27. The first call finds that method by reflection
 * and caches it in _preHandler.
 */
package app.handler;

import F0.a_2;

import X0.t_2;
import X0.u_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerDispatcher extends a_2 implements u_2 {
    /**
     * Holding this instance means the lookup has not run yet. After the lookup, the field holds
     * the Method or null.
     */
    private volatile Object _preHandler = this;

    public PreHandlerDispatcher() {
        super(t_2.b);
    }

    @Override // X0.u_2
    public final void B(Throwable th) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object uncaughtExceptionPreHandler = _preHandler;
        if (uncaughtExceptionPreHandler == this) {
            try {
                Method getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // A method that is not both public and static is treated as absent, because invoke
                // is called with a null receiver.
                if (!Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) || !Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                    getUncaughtExceptionPreHandler = null;
                }
                uncaughtExceptionPreHandler = getUncaughtExceptionPreHandler;
            } catch (Throwable unused) {
                uncaughtExceptionPreHandler = null;
            }
            _preHandler = uncaughtExceptionPreHandler;
        }
        Method method = (Method) uncaughtExceptionPreHandler;
        Object invoke = method != null ? method.invoke(null, null) : null;
        // The call is skipped when there is no method or when its result is not an
        // UncaughtExceptionHandler.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
        if (uncaughtExceptionHandler != null) {
            Thread thread = Thread.currentThread();
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
