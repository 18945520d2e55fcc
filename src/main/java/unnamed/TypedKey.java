/*
 * Value-based key describing a property by kind, index, bound value, owner type, name and
 * signature. The index is flags shifted right by one, so the low flag bit is dropped; for example,
 * flags 5 gives index 2. nullable is always false as constructed. equals compares every field,
 * with value compared through ObjectUtil.equals so it may be null. hashCode folds the same fields
 * with multiplier 31.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey implements Key, Serializable {
    public final byte kind;
    public final int index;
    public final Object value;
    public final Class type;
    public final String name;
    public final String signature;
    public final boolean nullable;

    public TypedKey(int kind, Object value, Class type, String name, String signature, int flags) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.nullable = false;
        this.kind = (byte) kind;
        this.index = flags >> 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypedKey) {
                TypedKey that = (TypedKey) other;
                if (nullable != that.nullable || kind != that.kind || index != that.index || !ObjectUtil.equals(value, that.value) || !type.equals(that.type) || !name.equals(that.name) || !signature.equals(that.signature)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return ((CommonUtils.hashString(CommonUtils.hashString((this.type.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31)) * 31, 31, this.name), 31, this.signature) + (nullable ? 1231 : 1237)) * 31 + this.kind) * 31 + this.index;
    }

    @Override
    public final String toString() {
        ToolbarHelpers.INSTANCE.getClass();
        // Returns fixed text naming only the property, without using reflection.
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
