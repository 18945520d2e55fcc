// Stand-in for Compose UI's Modifier.pointerInput(key, handler).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Builds pointer-input modifiers. The view bridge turns clicks and toggles into listeners, but
 * raw pointer handlers (drag gestures) get no events, so the element only records its handler.
 */
public final class PointerInputs {
    private PointerInputs() {}

    public static Modifier create(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new Element(key, handler));
    }

    /** One pointerInput element. */
    public static final class Element implements Modifier {
        public final Object key;
        public final PointerInputEventHandler handler;

        public Element(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }
}
