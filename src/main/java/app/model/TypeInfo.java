/*
 * Value object describing a type by a runtime class plus an optional parameterized form. When a
 * parameterized type is present, it alone decides equality, hashing and the text form; otherwise
 * the base class does.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.RuntimeClass;
import app.runtime.RuntimeType;

public final class TypeInfo {
    public final RuntimeClass baseType;
    public final RuntimeType parameterizedType;

    public TypeInfo(RuntimeClass baseType, RuntimeType parameterizedType) {
        this.baseType = baseType;
        this.parameterizedType = parameterizedType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeInfo)) return false;

        // Base types are only compared when neither side has a parameterized type
        if (parameterizedType == null && ((TypeInfo) other).parameterizedType == null) {
            return baseType.equals(((TypeInfo) other).baseType);
        }

        // Reached when at least one side is parameterized. If only one side is, areEqual compares
        // null with a non-null value and returns false, even when the base types match.
        return Intrinsics.areEqual(parameterizedType, ((TypeInfo) other).parameterizedType);
    }

    @Override
    public final int hashCode() {
        if (parameterizedType != null) {
            return parameterizedType.hashCode();
        }
        return baseType.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeInfo(" + ((parameterizedType != null)
                ? parameterizedType : baseType) + ')';
    }
}
