/*
 * Holds three values with component-wise equality. equals compares each pair with
 * ObjectUtil.areEqual, and hashCode combines the three hashes with the factor 31, counting null as
 * 0. toString prints them as (a, b, c).
 */
package unnamed;

import java.io.Serializable;

public final class TripleValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleValue)) {
            return false;
        }
        TripleValue tripleValue = (TripleValue) other;
        if (ObjectUtil.areEqual(this.first, tripleValue.first) && ObjectUtil.areEqual(this.second, tripleValue.second) && ObjectUtil.areEqual(this.third, tripleValue.third)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object first = this.first;
        // For component hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        return hashCode2 + (third != null ? third.hashCode() : 0);
    }

    public final String toString() {
        // String concatenation prints a null component as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
