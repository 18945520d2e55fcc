/*
 * Wraps the input method service's current InputConnection with editing helpers: commit, composing
 * text, deletion, cursor moves, composing-region replacement, and reading text or selection around
 * the cursor. Each editing call goes through prepareConnection, which stamps lastActivityTime and
 * clears the pending selection, pending region and composing flag. prepareConnection also reposts
 * flushTask on the main handler and increments batchDepth, so a flush follows each burst of edits.
 * Read calls fetch the connection directly and yield an empty string or null when none exists.
 * beginBatch and endBatch forward to the editor's batch-edit calls.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;

import dev.me0w.keyb.ime.KeybInputMethodService;

public final class InputConnectionHelper {
    public static final InputHelperCompanion Companion = new InputHelperCompanion();
    public final FlushTask flushTask;
    /**
     * Uptime in milliseconds of the last edit or cursor move.
     */
    public long lastActivityTime;
    public final KeybInputMethodService service;
    public final ServiceAction textAccessor;
    public final ServiceAction selectionAccessor;
    public final ClockFunction options;
    public JamoPair pendingSelection;
    public JamoPair pendingRegion;
    public final Handler mainHandler;
    public boolean composing;
    public int batchDepth;
    /** The last selection the editor reported, and whether it matched what our own edits left. */
    public JamoPair selection;
    public boolean synced;

    public InputConnectionHelper(KeybInputMethodService service, ServiceAction textAccessor, ServiceAction selectionAccessor, ClockFunction options) {
        this.service = service;
        this.textAccessor = textAccessor;
        this.selectionAccessor = selectionAccessor;
        this.options = options;
        // Bound to the main looper, so flushTask always runs on the main thread whatever thread
        // posts it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.flushTask = new FlushTask(this, (byte) 7);
    }

    /**
     * Returns the absolute selection as (start, end), or null when there is no connection or
     * neither source yields a nonnegative start. Offsets are made absolute by adding the returned
     * text's start offset; for example, offset 100 and selectionStart 5 give 105.
     */
    public static JamoPair readSelection(InputConnection inputConnection) {
        if (inputConnection == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            SurroundingText surroundingText = InputUtils.getSurroundingText(inputConnection);
            // A negative offset or selection start means the editor could not report it, so the
            // code falls back to extracted text.
            if (surroundingText != null && surroundingText.getOffset() >= 0 && surroundingText.getSelectionStart() >= 0) {
                return new JamoPair(Integer.valueOf(surroundingText.getOffset() + surroundingText.getSelectionStart()), Integer.valueOf(surroundingText.getOffset() + surroundingText.getSelectionEnd()));
            }
        }
        ExtractedText extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
        if (extractedText != null) {
            int selectionStart = extractedText.selectionStart;
            if (selectionStart >= 0) {
                return new JamoPair(Integer.valueOf(extractedText.startOffset + selectionStart), Integer.valueOf(extractedText.startOffset + extractedText.selectionEnd));
            }
        }
        return null;
    }

    public final void beginBatch() {
        InputConnection connection = this.service.getCurrentInputConnection();
        if (connection != null) {
            connection.beginBatchEdit();
        }
    }

    public final void commit(String text) {
        // Fails fast with NullPointerException on null text before any state is touched.
        text.getClass();
        InputConnection connection = prepareConnection();
        if (connection != null) {
            // newCursorPosition 1 leaves the cursor right after the committed text.
            connection.commitText(text, 1);
        }
    }

    public final void deleteBackward() {
        InputConnection connection = prepareConnection();
        if (connection == null) {
            return;
        }
        CharSequence selected = connection.getSelectedText(0);
        // A non-empty selection is deleted by committing empty text over it.
        if (selected != null && selected.length() != 0) {
            connection.commitText("", 1);
            return;
        }
        // Otherwise up to 64 chars before the cursor are read, and the count returned by
        // Chars2.codePointLength for them is deleted.
        CharSequence before = connection.getTextBeforeCursor(64, 0);
        if (before != null && before.length() != 0) {
            connection.deleteSurroundingText(Chars2.codePointLength(before), 0);
        } else {
            // 67 is KeyEvent.KEYCODE_DEL, sent as a key press when no text before the cursor can
            // be read.
            this.service.sendDownUpKeyEvents(67);
        }
    }

    public final void deleteAround(int count) {
        InputConnection connection = prepareConnection();
        if (connection != null) {
            // Deletes count chars before the cursor and none after.
            connection.deleteSurroundingText(count, 0);
        }
    }

    public final void endBatch() {
        InputConnection connection = this.service.getCurrentInputConnection();
        if (connection != null) {
            connection.endBatchEdit();
        }
    }

    public final void finishComposing() {
        InputConnection connection = prepareConnection();
        if (connection != null) {
            connection.finishComposingText();
        }
    }

    public final InputConnection prepareConnection() {
        this.lastActivityTime = SystemClock.uptimeMillis();
        this.pendingSelection = null;
        this.composing = false;
        this.pendingRegion = null;
        // Removing before posting keeps at most one pending flushTask; each edit pushes the flush
        // further back.
        this.mainHandler.removeCallbacks(this.flushTask);
        this.batchDepth++;
        this.mainHandler.post(this.flushTask);
        return this.service.getCurrentInputConnection();
    }

    /**
     * Resets the same state as prepareConnection and cancels flushTask, but does not repost it or
     * change batchDepth. 21 and 22 are DPAD left and right, one press per step. For example, count
     * -3 sends three lefts, and count 0 sends nothing.
     */
    public final void moveCursor(int count) {
        this.lastActivityTime = SystemClock.uptimeMillis();
        this.pendingSelection = null;
        this.composing = false;
        this.pendingRegion = null;
        this.mainHandler.removeCallbacks(this.flushTask);
        int keyCode = count < 0 ? 21 : 22;
        for (int i = 0; i < Math.abs(count); i++) {
            this.service.sendDownUpKeyEvents(keyCode);
        }
    }

    public final boolean composeBefore(int count) {
        InputConnection connection = prepareConnection();
        if (connection != null) {
            JamoPair selection = readSelection(connection);
            if (selection != null) {
                int value = ((Number) selection.first).intValue();
                // Works only on a collapsed cursor with at least count chars before it. For
                // example, cursor 10 and count 3 mark 7..10 as composing; otherwise the result is
                // false.
                return value == ((Number) selection.second).intValue() && value >= count && connection.setComposingRegion(value - count, value);
            }
        }
        return false;
    }

    public final boolean replaceAround(int before, int after, String text) {
        text.getClass();
        InputConnection connection = prepareConnection();
        if (connection != null) {
            JamoPair selection = readSelection(connection);
            if (selection != null) {
                int value = ((Number) selection.first).intValue();
                // The region runs from value-before to value+after and is then replaced by
                // committing text. For example, cursor 10, before 2, after 1 gives 8..11.
                if (value == ((Number) selection.second).intValue() && value >= before && connection.setComposingRegion(value - before, value + after)) {
                    return connection.commitText(text, 1);
                }
            }
        }
        return false;
    }

    public final void setComposing(String text) {
        text.getClass();
        InputConnection connection = prepareConnection();
        if (connection != null) {
            connection.setComposingText(text, 1);
        }
    }

    public final String textAfter(int count) {
        InputConnection connection = this.service.getCurrentInputConnection();
        if (connection != null) {
            // Flags 0 ask for plain text without styles.
            CharSequence textAfterCursor = connection.getTextAfterCursor(count, 0);
            if (textAfterCursor != null) {
                String string = textAfterCursor.toString();
                if (string != null) {
                    return string;
                }
            }
        }
        return "";
    }

    public final String textBefore(int count) {
        InputConnection connection = this.service.getCurrentInputConnection();
        if (connection != null) {
            // Flags 0 ask for plain text without styles; an empty string means no connection or no
            // text.
            CharSequence textBeforeCursor = connection.getTextBeforeCursor(count, 0);
            if (textBeforeCursor != null) {
                String string = textBeforeCursor.toString();
                if (string != null) {
                    return string;
                }
            }
        }
        return "";
    }
}
