/*
 * Names one setting by its string key and carries a fallback value and a DigestUpdater. Equality
 * and hashing use only the key, so two options that share a key replace each other in an Options
 * map.
 */
package app.engine;

import android.text.TextUtils;

import app.util.CharTrie;

public final class Option {
    public static final CharTrie NO_OP_UPDATER = new CharTrie();

    public final String key;
    public final Object value;
    public final DigestUpdater updater;

    /**
     * Encoded key, filled on first use by Options.updateDiskCacheKey; volatile so a cached array
     * set on one thread is seen by others.
     */
    public volatile byte[] keyBytes;

    public Option(String key, Object value, DigestUpdater updater) {
        // TextUtils.isEmpty treats null and "" alike, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The argument order is reversed here: value first, key second.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, Option.NO_OP_UPDATER);
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Option) {
            Option otherOption = (Option) other;
            return this.key.equals(otherOption.key);
        }

        return false;
    }
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
