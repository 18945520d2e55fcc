// Stand-in for a stored operation target.
package unnamed;

/** The target stored under a ReferenceKey. */
public final class ReferenceEntry {
    public Object target;
}
