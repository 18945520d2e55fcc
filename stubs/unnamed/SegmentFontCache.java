// Stand-in for Compose's MutableInteractionSource: a stream of interactions (press, hover, focus).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects emitted interactions and passes them to its listeners. */
public final class SegmentFontCache {
    public final List<Callback4> listeners = new ArrayList<>();

    public void emit(Object interaction) {
        for (Callback4 listener : new ArrayList<>(listeners)) {
            listener.invoke(interaction);
        }
    }
}
