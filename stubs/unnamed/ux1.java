// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap: the reads of the scope being observed.
package unnamed;

import java.util.HashMap;

/** b is the current scope, d its read pass, c its read list, f the read lists by scope. */
public final class ux1 {
    public Object b;
    public int d;
    public a41 c;
    public final Reads f = new Reads();

    /** Read lists by scope. */
    public static final class Reads {
        public final HashMap<Object, a41> byScope = new HashMap<>();

        public void m(Object scope, a41 reads) {
            byScope.put(scope, reads);
        }
    }

    /** Records that scope read value during pass token (each value once). */
    public void b(Object value, int token, Object scope, a41 reads) {
        if (!reads.contains(value)) {
            reads.add(value);
        }
    }
}
