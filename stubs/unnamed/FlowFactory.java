// Stand-in for Compose UI / material3 helpers (colours, packed sizes, background and callback modifiers, spacer, AlertDialog) and kotlinx MutableStateFlow/Channel factories.
package unnamed;

import android.view.Gravity;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

/** Grab-bag of Compose UI helpers the screens and a few app classes call. */
public final class FlowFactory {
    /** The marker a LongSparseMap leaves in a deleted slot. */
    public static final Object REMOVED = new Object();
    public static final MatchFilter DEFAULT_FILTER = new MatchFilter((byte) 8);
    private static final java.util.Map<View, UnaryFunction> SIZE_LISTENERS = new java.util.WeakHashMap<>();

    private FlowFactory() {
    }

    /** MutableStateFlow(initial). */
    public static <T> StateFlowHolder stateFlow(T initial) {
        return new StateFlowHolder(initial);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's default mask (mask 6: buffered, suspend on overflow). */
    public static ChannelKey channel(int capacity, int mask, Object onUndeliveredElement) {
        return new ResultChannel(capacity);
    }

    /** Size(width, height) packed as two float bit patterns. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Color(argb) in the packed sRGB form (ARGB in the high 32 bits). */
    public static long colorOf(int argb) {
        return TransformValue.fromArgb(argb);
    }

    public static long fromInt(int argb) {
        return TransformValue.fromArgb(argb);
    }

    public static long colorFromInt(int argb) {
        return TransformValue.fromArgb(argb);
    }

    /** Color(Long): the low 32 bits hold the ARGB value. */
    public static long colorFromLong(long argb) {
        return TransformValue.fromArgb((int) argb);
    }

    public static long color(long argb) {
        return colorFromLong(argb);
    }

    public static int toArgb(long color) {
        return TransformValue.toArgb(color);
    }

    /** lerp(start, stop, fraction) per ARGB channel. */
    public static long blend(float fraction, long start, long stop) {
        int a = toArgb(start);
        int b = toArgb(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int x = (a >>> shift) & 0xff;
            int y = (b >>> shift) & 0xff;
            out |= Math.round(x + (y - x) * fraction) << shift;
        }
        return fromInt(out);
    }

    public static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Modifier.background(color, shape): the view's background colour. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        int argb = toArgb(color);
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.background = argb;
            }
        });
    }

    /** Window-insets padding: the activity's content view already sits inside the system bars. */
    public static Modifier insetsPadding(Modifier modifier) {
        return modifier;
    }

    /** Modifier.onSizeChanged: callback gets the laid-out size (IntSize packed) after each layout change. */
    public static Modifier withCallback(Modifier modifier, UnaryFunction callback) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(Names node) {
                java.util.function.Consumer<View> previous = node.viewBinder;
                node.viewBinder = v -> {
                    if (previous != null) {
                        previous.accept(v);
                    }
                    if (SIZE_LISTENERS.put(v, callback) != callback) {
                        v.addOnLayoutChangeListener((view, l, t, r, b, ol, ot, or, ob) -> {
                            if (r - l != or - ol || b - t != ob - ot) {
                                callback.invoke(((long) (r - l) << 32) | ((b - t) & 0xffffffffL));
                            }
                        });
                    }
                };
            }
        });
    }

    /** A 16 dp gap between sections. */
    public static void spacer(int changed, ComposerImpl composer) {
        Modifier gap = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.height = 16.0F;
                node.width = Names.FILL;
            }
        };
        LayoutPolicy.openNode(composer, null, gap);
        composer.end(true);
    }

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text,
     * icon, colours..., properties): a dialog node with the title, the text and a right-aligned
     * button row (dismiss, confirm); back or a touch outside calls onDismissRequest.
     */
    public static void ConfirmDialog(Object onDismissRequest, ComposeLambda2 confirmButton, Modifier modifier, ComposeLambda2 dismissButton,
            ComposeLambda2 title, ComposeLambda2 text, ComposeLambda2 icon, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerImpl composer, int changed, int changed1) {
        composer.startRestartGroup(-2081346864);
        // onDismissRequest is a no-argument function (Click/ShortcutEditorTitle at the callers).
        Runnable dismiss = () -> ((Function0<?>) onDismissRequest).invoke();
        Modifier dialog = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.dialog = true;
                node.onDismiss = dismiss;
                node.padLeft = node.padRight = node.padTop = node.padBottom = 24.0F;
            }
        };
        Modifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        LayoutPolicy.openNode(composer, new LayoutPolicy(LayoutPolicy.COLUMN, null, Gravity.START, false), base.then(dialog));
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        Modifier buttons = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.width = Names.FILL;
                node.padTop = 16.0F;
            }
        };
        LayoutPolicy.openNode(composer, new LayoutPolicy(LayoutPolicy.ROW, null, Gravity.END | Gravity.CENTER_VERTICAL, false), buttons);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        if (confirmButton != null) {
            confirmButton.invoke(composer, 0);
        }
        composer.end(true);
        composer.end(true);
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (ComposeLambda2) (c, ch) -> {
                ConfirmDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, icon, containerColor, iconColor, titleColor,
                        textColor, properties, (ComposerImpl) c, changed | 1, changed1);
                return Unit.INSTANCE;
            };
        }
    }
}
