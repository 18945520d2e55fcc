// Stand-in for library helpers reached through one name: Kotlin's checkRadix, kotlinx's handleCoroutineException, grapheme length, and small-file read/write.
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import android.icu.text.BreakIterator;

/** Text and file helpers. */
public final class Chars2 {
    private Chars2() {
    }

    /** Kotlin's checkRadix: radix must be in 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Length in chars of the last user-perceived character (grapheme cluster) of text; 0 for empty text. */
    public static int codePointLength(CharSequence text) {
        int end = text.length();
        if (end == 0) return 0;
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text.toString());
        int start = it.preceding(end);
        if (start == BreakIterator.DONE || start < 0) start = end - Character.charCount(Character.codePointBefore(text, end));
        return end - start;
    }

    /**
     * Opens file as UTF-8 text and returns reader(the Reader); null when the file is missing or
     * reading fails.
     */
    public static Object readFile(File file, UnaryFunction reader) {
        if (file == null || !file.isFile()) return null;
        try (Reader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            return reader.invoke(in);
        } catch (Exception e) {
            android.util.Log.w("Chars2", "cannot read " + file, e);
            return null;
        }
    }

    /** Writes file atomically through writer (given a Writer); false when anything fails. */
    public static boolean writeFile(File file, UnaryFunction writer) {
        return Drawings.writeFile(file, writer);
    }

    /** kotlinx's handleCoroutineException: an exception no coroutine took goes to the thread's uncaught-exception handler. */
    public static void reportUncaughtException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * material3 DropdownMenu(expanded, onDismissRequest, modifier, scrollState, properties, content),
     * restarted through DelegatingInvoker: while expanded, the content column sits in a popup
     * (dialog) node whose back / outside touch calls onDismissRequest if the properties allow it.
     */
    public static void invokeNormal(int changed, ToolbarAction content, Action onDismissRequest, ComposerImpl composer,
            InvokerContext properties, ChainableModifier modifier, ComponentOption scrollState, boolean expanded) {
        composer.startRestartGroup(-1170446390);
        dropdownMenu(content, onDismissRequest, composer, properties, expanded);
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingInvoker(onDismissRequest, modifier, expanded, properties, scrollState, content, changed);
        }
    }

    /** The other DropdownMenu overload (DelegatingInvoker kind 1); same menu. */
    public static void invokeVariant(int changed, ToolbarAction content, Action onDismissRequest, ComposerImpl composer,
            InvokerContext properties, ChainableModifier modifier, ComponentOption scrollState, boolean expanded) {
        composer.startRestartGroup(1431928300);
        dropdownMenu(content, onDismissRequest, composer, properties, expanded);
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingInvoker(modifier, onDismissRequest, expanded, scrollState, properties, content, changed);
        }
    }

    private static void dropdownMenu(ToolbarAction content, Action onDismissRequest, ComposerImpl composer, InvokerContext properties, boolean expanded) {
        if (!expanded) {
            return;
        }
        Runnable dismiss = properties.dismissOnBackPress || properties.dismissOnClickOutside ? onDismissRequest::invoke : null;
        Modifier popup = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.dialog = true;
                node.onDismiss = dismiss;
            }
        };
        LayoutPolicy.openNode(composer, new LayoutPolicy(LayoutPolicy.COLUMN, null, android.view.Gravity.START, false), popup);
        content.invoke(ColumnReceiver.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** ItemState's policy as it is kept: the given one, which must not be null. */
    public static ItemStatePolicy requirePolicy(ItemStatePolicy policy) {
        return java.util.Objects.requireNonNull(policy, "policy");
    }
}
