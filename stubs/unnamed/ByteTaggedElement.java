// Stand-in for the base of small coroutine-context elements told apart by a byte tag.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A context element whose key is shared by every element with the same tag. */
public abstract class ByteTaggedElement extends AbstractCoroutineContextElement {
    private static final EditToken[] KEYS = new EditToken[256];

    public final byte tag;

    public ByteTaggedElement(byte tag) {
        super(keyOf(tag));
        this.tag = tag;
    }

    /** The key of the elements tagged tag. */
    public static synchronized CoroutineContext.Key<?> keyOf(byte tag) {
        int i = tag & 0xff;
        if (KEYS[i] == null) {
            KEYS[i] = new EditToken(tag);
        }
        return KEYS[i];
    }
}
