// Stand-in for Compose UI's Constraints value class boxed (prefetch constraints).
package unnamed;

/** Packed constraints (see Constraints2). */
public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
