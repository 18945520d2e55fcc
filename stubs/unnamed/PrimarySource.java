// Stand-in for the first kind of source a TypedDelegate wraps.
package unnamed;

import kotlin.coroutines.Continuation;

/** An input-event source whose keys resolve through the given callback. */
public class PrimarySource {
    public InputEvent source;

    public Object resolve(String key, UnaryFunction callback, Continuation continuation) {
        return callback.invoke(key);
    }
}
