// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Builds semantics modifiers; lastId numbers semantics nodes. */
public final class PropertyModifiers {
    public static final AtomicInteger lastId = new AtomicInteger(0);

    private PropertyModifiers() {}

    public static Modifier withProperties(Modifier modifier, boolean mergeDescendants, UnaryFunction properties) {
        return modifier.then(new PropertyElement(properties, mergeDescendants));
    }
}
