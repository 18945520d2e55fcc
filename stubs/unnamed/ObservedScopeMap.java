// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap: the reads of the scope being observed.
package unnamed;

import java.util.HashMap;

/** currentScope, its read pass currentToken, its read list currentScopeReads, and the read lists by scope (scopeToValues). */
public final class ObservedScopeMap {
    public Object currentScope;
    public int currentToken;
    public MutableObjectList currentScopeReads;
    public final Reads scopeToValues = new Reads();

    /** Read lists by scope. */
    public static final class Reads {
        public final HashMap<Object, MutableObjectList> byScope = new HashMap<>();

        public void put(Object scope, MutableObjectList reads) {
            byScope.put(scope, reads);
        }
    }

    /** Records that scope read value during pass token (each value once). */
    public void recordRead(Object value, int token, Object scope, MutableObjectList reads) {
        if (!reads.contains(value)) {
            reads.add(value);
        }
    }
}
