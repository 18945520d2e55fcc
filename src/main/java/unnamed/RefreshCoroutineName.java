/*
 * Coroutine context element whose instances are all equal to one another. All share one constant
 * hash and print a fixed coroutine name. The shared Key is an EditToken tagged 4.
 */
package unnamed;

public final class RefreshCoroutineName extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final EditToken Key = new EditToken((byte) 4);

    public RefreshCoroutineName(kotlin.coroutines.CoroutineContext.Key context) {
        super(context);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RefreshCoroutineName);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
