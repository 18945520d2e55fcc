// Stand-in for a lookup that resolves keys against an input-event source.
package unnamed;

import kotlin.coroutines.Continuation;

/** The source event and a suspending key lookup. */
public interface SourceLookup {
    InputEvent getSource();

    Object resolve(String key, UnaryFunction callback, Continuation continuation);
}
