/*
 * Boxes any value, null included, with equality and hashing by that value. The static unset marker
 * can be turned back into null with unwrap.
 */
package unnamed;

public final class ValueHolder {
    public static final Unset unset = new Unset();
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public static final Object unwrap(Object obj) {
        // Only Unset instances map to null; anything else, including null, is returned as is.
        if (obj instanceof Unset) {
            return null;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueHolder) && ObjectUtil.areEqual(this.value, ((ValueHolder) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A ValueDescriptor prints itself directly; other values show as Value(...).
        if (obj instanceof ValueDescriptor) {
            return obj.toString();
        }
        return "Value(" + obj + ")";
    }
}
