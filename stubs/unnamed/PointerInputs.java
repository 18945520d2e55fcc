// Stand-in for Compose UI's Modifier.pointerInput(key, handler).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Builds pointer-input modifiers. The view bridge turns clicks and toggles into listeners, but
 * raw pointer handlers get no events: the element records its handler, and gives the view's
 * touches to a handler that is also a View.OnTouchListener (the languages drag handle).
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

        /** A handler that is also a View.OnTouchListener gets the node view's touches. */
        @Override
        public void applyTo(Names node) {
            if (handler instanceof android.view.View.OnTouchListener listener) {
                java.util.function.Consumer<android.view.View> previous = node.viewBinder;
                node.viewBinder = v -> {
                    if (previous != null) {
                        previous.accept(v);
                    }
                    v.setOnTouchListener(listener);
                };
            }
        }
    }
}
