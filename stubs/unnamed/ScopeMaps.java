// Stand-in for Compose runtime's ScopeMap operations over an IdentityMap (value -> scope or set of scopes).
package unnamed;

/** Records which scopes read which values, and forgets scopes. */
public final class ScopeMaps {
    private ScopeMaps() {
    }

    /** A new scope map (Compose's ScopeMap over a MutableScatterMap): value -> scope or set of scopes. */
    public static IdentityMap newIdentityMap() {
        return new IdentityMap();
    }

    /** ScopeMap.add: records that scope read value. */
    public static void addContextual(IdentityMap map, Object value, Object scope) {
        Object current = map.get(value);
        if (current == null) {
            map.put(value, scope);
        } else if (current instanceof java.util.LinkedHashSet) {
            ((java.util.LinkedHashSet) current).add(scope);
        } else if (current != scope) {
            java.util.LinkedHashSet set = new java.util.LinkedHashSet();
            set.add(current);
            set.add(scope);
            map.put(value, set);
        }
    }

    /** ScopeMap.removeScope: forgets scope under every value; values left with no scope are dropped. */
    public static void removeRecord(IdentityMap map, Object scope) {
        for (Object value : map.keys.clone()) {
            if (value == null) continue;
            Object current = map.get(value);
            if (current == scope) {
                map.remove(value);
            } else if (current instanceof java.util.LinkedHashSet) {
                java.util.LinkedHashSet set = (java.util.LinkedHashSet) current;
                set.remove(scope);
                if (set.isEmpty()) map.remove(value);
            }
        }
    }
}
