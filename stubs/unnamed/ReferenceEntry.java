// Stand-in for a stored operation target.
package unnamed;

/** The target stored under a ReferenceKey. */
public final class ReferenceEntry {
    public final Object target;

    public ReferenceEntry(Object target) {
        this.target = target;
    }
}
