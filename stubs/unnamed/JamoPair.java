// Stand-in for kotlin.Pair: an immutable pair of two values.
package unnamed;

import java.util.Objects;

/** Kotlin's Pair: two values, compared and hashed by both, printed as "(first, second)". */
public final class JamoPair implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public JamoPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JamoPair && Objects.equals(first, ((JamoPair) o).first) && Objects.equals(second, ((JamoPair) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
