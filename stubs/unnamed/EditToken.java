// Stand-in for kotlin.coroutines' CoroutineContext.Key objects of the context elements (kinds 1 and 4).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Identity key of one kind of coroutine context element; kind only tells the keys apart when printed. */
public final class EditToken implements CoroutineContext.Key {
    public final byte kind;

    public EditToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Key#" + kind;
    }
}
