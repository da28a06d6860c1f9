/*
 * Reads values by StateKey from a map held in a volatile field that starts as the shared EmptyMap
 * instance.
 */
package app.state;

import app.collections.EmptyMap;

import kotlin.jvm.internal.Intrinsics;
import keys.StateKey;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LocalStore {
    private volatile Object current = EmptyMap.EMPTY;

    static {
        AtomicReferenceFieldUpdater.newUpdater(LocalStore.class, Object.class, "current");
    }

    public final Object getLocal(StateKey stateKey) {
        Intrinsics.checkNotNullParameter(stateKey, "key");
        // The volatile field is cast to Map on every read, so whatever it holds must be a Map.
        return ((Map) this.current).get(stateKey);
    }
}
