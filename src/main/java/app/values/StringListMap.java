/*
 * Stores string keys, each mapped to a list of strings, and copies the input into a
 * CaseSensitiveMap at construction. Reads go through getFirst, getEntries and forEachEntry.
 * Equality and hashing depend on the entry set, and equality also checks the case-sensitivity
 * flag, which this class always reports as true.
 */
package app.values;

import app.collections.ListUtilsKt;
import functions.IndexedKeySelector;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class StringListMap implements StringListMultimap {
    public final Map<String, List<String>> entries;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Another multimap equals this one only if it is also case-sensitive and reports an equal
        // entry set; its implementing class does not matter.
        return (other instanceof StringListMultimap) && isCaseSensitive() == ((StringListMultimap) other).isCaseSensitive() && getEntries().equals(((StringListMultimap) other).getEntries());
    }

    @Override // app.values.StringListMultimap
    public final Set<Map.Entry<String, List<String>>> getEntries() {
        Set<Map.Entry<String, List<String>>> entrySet = this.entries.entrySet();
        Intrinsics.checkNotNullParameter(entrySet, "<this>");
        // Callers get an unmodifiable view, so they cannot add or remove entries through it.
        Set<Map.Entry<String, List<String>>> unmodifiableSet = Collections.unmodifiableSet(entrySet);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    @Override // app.values.StringListMultimap
    public final String getFirst(String key) {
        // An absent key yields null; a present key yields the first string of its list.
        List<String> list = this.entries.get(key);
        if (list != null) {
            return (String) ListUtilsKt.first(list);
        }
        return null;
    }

    @Override // app.values.StringListMultimap
    public final boolean isCaseSensitive() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public final int hashCode() {
        // The constant is added to the entry-set hash, so equal entry sets give equal hashes,
        // which agrees with equals.
        return getEntries().hashCode() + 1182991;
    }

    public StringListMap(Map<String, List<String>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        CaseSensitiveMap caseSensitiveMap = new CaseSensitiveMap();
        for (Map.Entry<String, List<String>> next : values.entrySet()) {
            String key = next.getKey();
            List<String> value = next.getValue();
            // Each list is copied element by element, so later changes to the caller's lists do
            // not reach this map.
            ArrayList arrayList = new ArrayList(value.size());
            int size = value.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(value.get(i));
            }
            caseSensitiveMap.put(key, arrayList);
        }
        this.entries = caseSensitiveMap;
    }

    @Override // app.values.StringListMultimap
    public final void forEachEntry(IndexedKeySelector indexedKeySelector) {
        for (Map.Entry<String, List<String>> next : this.entries.entrySet()) {
            indexedKeySelector.invoke(next.getKey(), next.getValue());
        }
    }
}
