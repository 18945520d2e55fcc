// Stand-in for Compose's MutableInteractionSource: a stream of interactions (press, hover, focus).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects emitted interactions and passes them to its listeners. */
public final class SegmentFontCache {
    public final List<UnaryFunction> listeners = new ArrayList<>();

    public void emit(Object interaction) {
        for (UnaryFunction listener : new ArrayList<>(listeners)) {
            listener.invoke(interaction);
        }
    }
}
