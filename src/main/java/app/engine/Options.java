/*
 * Maps Option keys to set values and writes each pair into a MessageDigest to build a disk-cache
 * key. get answers from the map, or from the option's fallback when the option was never set.
 * Equality and hashing delegate to the map.
 */
package app.engine;

import app.collection.ArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap values = new ArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {

        int size = values.size;

        for (int i = 0; i < size; i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            DigestUpdater updater = option.updater;
            // Encodes the key once with Key.CHARSET and caches the bytes on the Option, so later
            // digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, digest);
        }
    }

    // Falls back to the option's own value when it was never set
    public final Object get(Option option) {
        // containsKey is checked first so that an option explicitly mapped to null returns null
        // rather than its fallback.
        if (values.containsKey(option)) {
            return values.getOrDefault(option, null);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Options) {
            Options otherOptions = (Options) other;
            return this.values.equals(otherOptions.values);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
