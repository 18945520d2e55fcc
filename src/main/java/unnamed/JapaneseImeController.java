/*
 * Turns key events from a soft keyboard into edits of the focused text field. handleKeyEvent is
 * the entry point: it sends keys to the kana conversion path (handleCompositionKey) when a romaji
 * or kana composer is active, and otherwise handles word composition, automatic spacing,
 * punctuation and the shift state. Typed characters go into the composer. Finished words pass
 * through commitAndLearn, which may autocorrect them, pushes an undo entry and reports the outcome
 * to the suggestion client. Text reaches the field through the editor helper, and candidate or
 * suggestion lists reach the strip through setCandidates. Every method shares the mutable fields
 * declared below, so the order in which a handler clears or sets them decides what later steps
 * see.
 */
package unnamed;

import android.text.InputType;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import dev.me0w.keyb.ime.KeybInputMethodService;
import dev.me0w.keyb.pack.PackDownloadWorker;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class JapaneseImeController {
    public static final JapaneseCompanion Companion = new JapaneseCompanion();
    /**
     * This is read when a split form such as "e. g." is checked in commitWithSpacing. That lookup
     * builds a single letter, a dot and a single letter, so of these entries only the two-letter
     * dotted ones such as "e.g", "i.e" or "z.b" can match there.
     */
    public static final Set ABBREVIATIONS = ArrayUtil.setOf(new String[]{"mr", "mrs", "ms", "dr", "prof", "st", "jr", "sr", "vs", "cf",
            "e.g", "i.e", "approx", "fig", "sra", "srta", "dra", "dott", "sig", "z.b", "bzw", "ca", "p.ex", "p.ej"});
    // Two single letters each followed by a period and a space, e.g. "e. g."
    public static final Text SPLIT_ABBREVIATION_PATTERN = new Text("(^|[^\\p{L}])(\\p{L})\\. (\\p{L})\\.( ?)$");
    /**
     * Compared with the lowercased composing word in handleSpaceKey. A hit joins "host. suffix"
     * back into "host.suffix " when spaceAfterPunctuation put the space after the dot.
     */
    public static final Set DOMAIN_SUFFIXES = ArrayUtil.setOf(new String[]{"com", "org", "net", "edu", "gov", "io"});
    /**
     * Press position of the current key. It is kept only for a plain tap (no output override, not
     * a glide) whose array holds exactly two values. commitWithSpacing appends its x and y for a
     * single typed character, and NaN when it is null.
     */
    public float[] touchCoords;
    /**
     * Record of deleted characters that were retyped, or replaced by a space. commitAndLearn
     * reports it as RETYPED when the word is then committed without autocorrection. It is dropped
     * when the composing word changes in a way that is neither a trim nor an extension, and after
     * every commit.
     */
    public GlideRecord lastAutocorrect;
    /**
     * When true, several paths change. commitWithSpacing first commits the composing word and a
     * space before a letter or digit. Backspace resolves the composing word to empty.
     * commitAndLearn skips correction, learning reports and recordWord for it.
     */
    public boolean autoSpacePending;
    /**
     * Word that resumeWordBeforeCursor pulled back into the composer. While it is non-null,
     * commitAndLearn does not autocorrect and refreshSuggestions disallows correction. It is
     * cleared whenever text is appended with a commit or the composition is flushed.
     */
    public String pendingCorrection;
    /**
     * Typed word restored by undoing its autocorrection. Committing the same word again counts as
     * already accepted, so it is not corrected a second time and is confirmed through commitWord
     * with true.
     */
    public String lastAcceptedWord;
    public int editCount;
    public boolean urlGuardEnabled;
    /**
     * Suggestion the user declined by picking the typed word instead (see pickCandidate).
     * dismissPendingRevert reports it as DECLINED once the word is settled. commitAndLearn keeps
     * it pending while that same word is being re-edited.
     */
    public DeclinedSuggestion pendingRevert;
    public int markCount;
    /**
     * Last committed word, with its preceding word, whether it was autocorrected, its tap
     * alignment and its earlier-word context. tryRecorrectWord uses it to revisit the word once
     * the next word or punctuation is known. handleSpaceKey uses it to try joining it with the
     * composing word.
     */
    public LastCandidate lastTypedCandidate;
    /**
     * The one edit that the next backspace or the strip's undo slot can swap back. Most key events
     * clear it and settle the linked correction through finalizeUndo, so it survives only until
     * the next ordinary key.
     */
    public PendingEdit pendingUndo;
    /**
     * Correction record of the autocorrection currently offered for undo. finalizeUndo reports it
     * with the given kind and clears it.
     */
    public CorrectionRecord undoableCorrection;
    /**
     * Correction just undone by backspace. If the same typed word is committed again,
     * commitAndLearn reports that correction as UNDONE and then clears this field.
     */
    public CorrectionRecord previousCorrection;
    public boolean spaceAfterPunctuation;
    /**
     * Punctuation character after which a space was inserted automatically, or '\0' after a strip
     * pick added a trailing space. While it is set, the next plain space is swallowed (only its
     * time is recorded). commitWithSpacing may also remove the space again before closing
     * punctuation or a digit.
     */
    public Character pendingSpaceChar;
    /**
     * Swap stored when a '.' removed the space typed before it. It lives for one key event, and a
     * '.' typed next applies it through replaceIfMatches.
     */
    public PendingEdit lastPeriodUndo;
    /**
     * When set, setCandidates shows this single item in place of empty or pending strip content.
     * Any other content replaces it normally.
     */
    public String fixedCandidate;
    public boolean capitalizeNext;
    /**
     * Changes which punctuation in commitWithSpacing pulls back a typed space before it. When true
     * only '.' and ',' do, and a straight double quote counts neither as closing nor as opening
     * there.
     */
    public boolean spacedPunctuation;
    public String pendingText;
    public SuggestionController suggestionClient;
    public boolean emailMode;
    public PlatformLookup dictionaryLookup;
    public boolean katakanaMode;
    public boolean suppressPushes;
    public boolean symbolMode;
    /**
     * True while the editor shows composing text from this controller. Several readers drop
     * composer.text().length() characters from the text before the cursor only while it is true,
     * so it has to match what the editor really holds.
     */
    public boolean composingDirty;
    /**
     * Word committed most recently, used as the preceding-word context. getPrecedingWord returns
     * it unless it finds a sentence start or a newline. resetSession sets it to null when the text
     * before the cursor no longer ends with it.
     */
    public String lastSpaceAfter;
    /**
     * Word around the cursor that startWordEdit marked as the composing region. A strip pick
     * replaces it through replaceAround, but only after checkRevertable confirms that the text is
     * unchanged.
     */
    public PendingRevert pendingReplace;
    public int historyCounter;
    /**
     * Undo-stack entry whose correction produced the word now being edited. Picking the strip's
     * revert slot restores its typed word. cancelPendingRequest clears it, so most key events drop
     * it.
     */
    public UndoEntry pendingRevertRecord;
    /**
     * Segment-by-segment conversion state for the kana text. While it is non-null,
     * handleCompositionKey routes cursor, space, enter and backspace to the current segment.
     */
    public CursorSelection cursorSelection;
    public String lastTyped;
    public final InputConnectionHelper editor;
    public final KeybInputMethodService ime;
    /**
     * Time source returning milliseconds as a Number. It is used for the shift double tap,
     * double-space timing and the age of undo entries.
     */
    public final Action clock;
    public UnaryFunction debounceTimer;
    public Composer composer;
    public boolean autoEnabled;
    /**
     * Index into candidateList.items of the conversion candidate shown as composing text. -1 means
     * the plain kana reading is shown.
     */
    public int candidateIndex;
    /**
     * Kana text whose conversion candidates candidateList holds. A space press looks them up again
     * when the composer text differs from it.
     */
    public String lastInputText;
    public ShiftState shiftState;
    public String currentLayer;
    public StripContent candidateList;
    /**
     * Time of the last shift press, compared with the next press for the 300 ms double tap.
     */
    public long lastKeyTime;
    /**
     * Autocorrection entries (UndoEntry), oldest first, kept so a correction can be reverted from
     * the strip later. At most 20 remain. Entries older than ten minutes are finalized and
     * dropped, from the front, before new lookups.
     */
    public final ArrayList undoStack;
    /**
     * Text the space key commits when the kana composition is empty and this is not a plain space.
     */
    public String separator;
    /**
     * The last 16 characters at most of committed kana-mode text. It is the context for next-text
     * predictions in recordAndSuggest.
     */
    public final StringBuilder recentText;
    /**
     * Tap x positions parallel to the composing word, one per character, with NaN where unknown.
     * touchYs is kept the same length, and lastGlideText names the word they describe.
     */
    public final ArrayList touchXs;
    public final ArrayList touchYs;
    /**
     * The composing word that touchXs and touchYs currently describe. updateTouchBuffer compares
     * against it to decide whether to trim the lists or rebuild them.
     */
    public String lastGlideText;
    /**
     * Characters removed by backspace from the end of the composing word, in their original order,
     * with their taps in glideXs and glideYs. glideIndex is the word position of the first of
     * them, or -1 when empty.
     */
    public final StringBuilder glideBuffer;
    public final ArrayList glideXs;
    public final ArrayList glideYs;
    public int glideIndex;
    public boolean candidatesValid;
    /**
     * Function of a typed word. A non-null result blocks autocorrection for that word. Without a
     * suggestion client, its result becomes the single strip item.
     */
    public UnaryFunction wordResolver;
    /**
     * When non-negative, the next key event resets it to -1, recomputes shift and tries to resume
     * the word before the cursor.
     */
    public int lastSpaceIndex;
    public int[] lastSpaceMarks;
    /**
     * Caret offset to return to. When it is non-negative, the next key event moves the selection
     * back there through restoreCursor.
     */
    public int savedCursor;
    public int[] savedCursorMarks;
    public boolean doubleSpaceEnabled;
    /**
     * Time of the last space press. A second space within 400 ms after a word becomes ". ". Any
     * other key resets it to the far-past sentinel, so only consecutive spaces count.
     */
    public long lastSpaceTime;
    /**
     * Words offered as completions in email fields, matched case-insensitively against the text
     * typed so far.
     */
    public List sourceWords;

    /**
     * Starts with a WordBuffer composer, the base layer, shift off and an empty strip. The two
     * time fields start at a large negative sentinel. The current time minus it far exceeds the
     * 300 ms and 400 ms windows without overflowing a long, so the first shift or space press is
     * not taken as a double press.
     */
    public JapaneseImeController(InputConnectionHelper editor, KeybInputMethodService ime) {
        CurrentTimeMillis currentTime = CurrentTimeMillis.instance;
        this.editor = editor;
        this.ime = ime;
        clock = currentTime;
        debounceTimer = new ByteCallback((byte) 21);
        composer = new WordBuffer();
        autoEnabled = true;
        candidateIndex = -1;
        lastInputText = "";
        shiftState = ShiftState.OFF;
        currentLayer = "base";
        candidateList = StripContent.EMPTY;
        lastKeyTime = -4611686018427387904L;
        undoStack = new ArrayList<>();
        separator = " ";
        recentText = new StringBuilder();
        touchXs = new ArrayList<>();
        touchYs = new ArrayList<>();
        lastGlideText = "";
        glideBuffer = new StringBuilder();
        glideXs = new ArrayList<>();
        glideYs = new ArrayList<>();
        glideIndex = -1;
        candidatesValid = true;
        wordResolver = new ByteCallback((byte) 22);
        lastSpaceIndex = -1;
        lastSpaceMarks = new int[0];
        savedCursor = -1;
        savedCursorMarks = new int[0];
        doubleSpaceEnabled = true;
        lastSpaceTime = -4611686018427387904L;
        sourceWords = EmptyList.INSTANCE;
    }

    /**
     * Counts straight double quotes after the last newline. Callers treat an odd count as an open
     * quotation. Example: for the text say "hi the count is 1, so the next quote closes it.
     */
    public static int countQuotes(String text) {
        String lastLine = Chars.afterLast(text, '\n');
        int count = 0;
        for (int i = 0; i < lastLine.length(); i++) {
            if (lastLine.charAt(i) == '"') {
                count++;
            }
        }
        return count;
    }

    // Moves the selected item of a three-item strip into the middle slot.
    public static StripContent centerSelected(StripContent content) {
        List items = content.items;
        int selected = content.selectedIndex;
        // Only three-item strips are rearranged; lists of any other size come back unchanged.
        if (items.size() != 3) {
            return content;
        }
        // With no selection, the first item is moved to the middle, but the result keeps
        // selectedIndex -1.
        int center;
        if (selected >= 0) {
            center = selected;
        } else {
            center = 0;
        }
        ArrayList others = new ArrayList<>();
        Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            if (index != center) {
                others.add(item);
            }
            index = next;
        }
        // Example: items [a, b, c] with selectedIndex 2 give others [a, b], the list [a, c, b] and
        // selectedIndex 1. With selectedIndex -1 the result is [b, a, c].
        return StripContent.copy(content, CollectionUtil.listOf(new String[]{(String) others.get(0), (String) items.get(center), (String) others.get(1)}),
                selected < 0 ? -1 : 1, 0, 0, null, 32764);
    }

    /**
     * Each entry is finalized first, so entries not yet settled are reported as KEPT to the
     * suggestion client before the stack is emptied.
     */
    public final void clearUndoStack() {
        ArrayList undoStack = this.undoStack;
        Iterator iterator = undoStack.iterator();
        while (iterator.hasNext()) {
            finalizeRecord((UndoEntry) iterator.next());
        }
        undoStack.clear();
        pendingRevertRecord = null;
    }

    /**
     * True only with a romaji or kana composer, and then only while segment conversion is active
     * or the composer holds text. The word composer never counts as composing here.
     */
    public final boolean isComposing() {
        return usesKanaComposer() && (cursorSelection != null || composer.text().length() > 0);
    }

    /**
     * Like isComposing, but true when a conversion candidate is selected rather than when text is
     * present.
     */
    public final boolean hasCandidateCursor() {
        return usesKanaComposer() && (cursorSelection != null || candidateIndex >= 0);
    }

    /**
     * Returns the composer only when it implements LookupSource. Autocorrection, touch buffers and
     * word suggestions all check this for null and skip their work without it.
     */
    public final LookupSource getSession() {
        Composer current = this.composer;
        if (current instanceof LookupSource) {
            return (LookupSource) current;
        }
        return null;
    }

    /**
     * Inserts typed or output text with punctuation-aware spacing, then extends the composing word
     * and refreshes corrections and suggestions. joiner is the punctuation after which a space was
     * inserted automatically, or null. The space fixes come first because they read the editor
     * before the new text lands. When the composing word is committed first (endsWord), the batch
     * stays open until the new text has been applied, so both reach the editor together.
     */
    public final void commitWithSpacing(String text, Character joiner) {
        String committed = text;
        InputConnectionHelper editor = this.editor;
        // Drop the automatic space before punctuation that follows it
        if (joiner != null && text.length() == 1) {
            char first = text.charAt(0);
            boolean removeSpace;
            // The space goes when the new character is closing punctuation, or a quote that closes
            // an open quotation. Example: after "Hi. " with joiner '.', typing ',' deletes the
            // trailing space before the comma is added.
            if (Chars.containsChar(".,!?:;\u2026)]}", first) || Chars.containsChar("\u201d\u2019\u00bb", first)
                    || (first == '"' && countQuotes(editor.textBefore(48)) % 2 == 1)) {
                removeSpace = true;
            } else if (Character.isDigit(first) && Chars.containsChar(".,:", joiner.charValue())) {
                String before = editor.textBefore(3);
                removeSpace = before.length() == 3 && Character.isDigit(before.charAt(0)) && before.charAt(1) == joiner.charValue()
                        && before.charAt(2) == ' ';
            } else {
                removeSpace = false;
            }
            // Deletes only when the character before the cursor really is a space.
            if (removeSpace && editor.textBefore(1).equals(" ")) {
                editor.deleteAround(1);
            }
        }
        String spacedWord = null;
        // Without an automatic space: if the user typed a word, a space and then closing
        // punctuation, that space is removed. spacedWord keeps the word so the change can be
        // undone.
        if (joiner == null && capitalizeNext && text.length() == 1 && composer.text().length() <= 0) {
            char first = text.charAt(0);
            boolean closing = Chars.containsChar(")]}\u201d", first) || (first == '"' && !spacedPunctuation);
            if (Chars.containsChar(spacedPunctuation ? ".," : ".,?!\u2026", first) || closing) {
                String context = editor.textBefore(48);
                // A straight double quote counts as closing only when the quotes before it are odd
                // in number, that is, when one is open.
                if (context.length() >= 2 && Chars.lastChar(context) == ' ' && (first != '"' || countQuotes(context) % 2 != 0)) {
                    char before = context.charAt(context.length() - 2);
                    // The space has to follow a letter, digit or closing mark. spacedWord is then
                    // set to the last separator-delimited piece before the space, but only when
                    // that piece contains a letter or digit.
                    if (Character.isLetterOrDigit(before) || Chars.containsChar("\"'\u201d\u2019)]}\u00bb", before)) {
                        String word = Chars.dropLast(context, 1);
                        for (int i = word.length() - 1; -1 < i; i--) {
                            if (Drawings.isSeparator(word.charAt(i))) {
                                word = word.substring(i + 1);
                                break;
                            }
                        }
                        for (int i = 0; i < word.length(); i++) {
                            if (Character.isLetterOrDigit(word.charAt(i))) {
                                spacedWord = word;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (spacedWord != null) {
            editor.deleteAround(1);
        }
        // A letter or digit typed after an opening bracket or opening quote plus a space removes
        // that space, so "( " and then 'a' gives "(a". A straight quote counts as opening only
        // when the quotes before it are even in number. The mark must start the text or follow a
        // separator.
        if (capitalizeNext && text.length() != 0 && Character.isLetterOrDigit(text.charAt(0)) && composer.text().length() <= 0) {
            String context = editor.textBefore(48);
            if (context.length() >= 2 && Chars.lastChar(context) == ' ') {
                char before = context.charAt(context.length() - 2);
                boolean atStart = context.length() == 2 || Drawings.isSeparator(context.charAt(context.length() - 3));
                if ((Chars.containsChar("([{\u201c", before)
                        || before == '"' && !spacedPunctuation && countQuotes(Chars.dropLast(context, 2)) % 2 == 0) && atStart) {
                    editor.deleteAround(1);
                }
            }
        }
        LookupSource session = getSession();
        // With autoSpacePending and a word composing, a letter or digit first commits that word
        // (no correction, no learning) and then a space, so the new letter starts a fresh word.
        if (autoSpacePending && session != null && session.getTag().length() > 0 && text.length() == 1
                && Character.isLetterOrDigit(text.charAt(0))) {
            editor.beginBatch();
            try {
                commitAndLearn(false, false, false);
                commitComposition();
                editor.commit(" ");
            } finally {
                editor.endBatch();
            }
            if (shiftState == ShiftState.AUTO) {
                updateShiftAuto();
            }
        }
        // endsWord means the composing word is committed before the new text, because
        // session.contains(text) is true. Correction and learning are allowed for it only when the
        // text is closing punctuation.
        boolean endsWord = session != null && session.getTag().length() > 0 && session.contains(text);
        boolean closingPunctuation = text.length() == 1 && Chars.containsChar(",.!?;:\u2026)]}\"\u201d\u00bb", text.charAt(0));
        LastCandidate previousCandidate = lastTypedCandidate;
        if (endsWord) {
            editor.beginBatch();
        }
        CommitPlan plan;
        if (endsWord) {
            plan = commitAndLearn(closingPunctuation, closingPunctuation, false);
        } else {
            plan = null;
        }
        if (!endsWord) {
            autoSpacePending = false;
        }
        String tagBefore = session != null ? session.getTag() : null;
        ComposeResult result = composer.append(text);
        // Keeps the tap lists in step with the composing tag. If the tag grew by exactly the new
        // text, one entry per added character is appended: the press coordinates for a single
        // tapped character, NaN otherwise. Any other change resyncs through updateTouchBuffer.
        // Example: tag "ca" plus 't' tapped at (120, 40) appends 120 and 40.
        if (session != null && tagBefore != null) {
            String tag = session.getTag();
            if (!tag.equals(tagBefore.concat(text))) {
                updateTouchBuffer(tag);
            } else {
                updateTouchBuffer(tagBefore);
                float[] coords = touchCoords;
                if (coords == null || text.length() != 1) {
                    coords = null;
                }
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    float y = Float.NaN;
                    Float x = coords != null ? coords[0] : Float.NaN;
                    touchXs.add(x);
                    if (coords != null) {
                        y = coords[1];
                    }
                    Float boxedY = y;
                    touchYs.add(boxedY);
                }
                lastGlideText = tag;
            }
            String current = session.getTag();
            // Retype check. glideIndex and glideBuffer hold characters removed by backspace. Once
            // the word again reaches the end of that span, the retyped span is compared with the
            // removed text. A GlideRecord of removed and retyped text is kept when the word ends
            // exactly at the span end, at most 8 characters were removed and
            // StringResources.findMatch returns non-null. The glide state is then cleared either
            // way.
            int start = glideIndex;
            if (start >= 0) {
                StringBuilder buffer = glideBuffer;
                int end = buffer.length() + start;
                if (current.length() >= end) {
                    String retyped = current.substring(glideIndex, Math.min(end, current.length()));
                    if (current.length() == end && buffer.length() <= 8 && StringResources.findMatch(buffer.toString(), retyped) != null) {
                        ArrayList xs = glideXs;
                        FloatPairArray coords = null;
                        for (int i = 0; i < xs.size(); i++) {
                            if (!Float.isNaN(((Number) xs.get(i)).floatValue())) {
                                coords = new FloatPairArray(ListUtil.toFloatArray(xs), ListUtil.toFloatArray(glideYs));
                                break;
                            }
                        }
                        lastAutocorrect = new GlideRecord(buffer.toString(), retyped, coords);
                    }
                    clearGlide();
                }
            }
        }
        // Applies the append result to the editor. For endsWord this comes before the batch opened
        // above is closed.
        commitResult(result);
        String committedText = result.committedText;
        if (endsWord) {
            editor.endBatch();
        }
        // Any append ends a resumed edit (pendingCorrection). Only actually committed text also
        // clears lastAcceptedWord.
        if (committedText.length() == 0) {
            pendingCorrection = null;
        }
        if (committedText.length() > 0) {
            pendingCorrection = null;
            lastAcceptedWord = null;
        }
        // After a word is committed without correction and followed by , . ! ? ; or :, the newest
        // candidate is re-checked with the punctuation as its next word. If that fails and the
        // previous candidate is the word before, that earlier word is re-checked with the
        // committed word as context. Example: previous "teh", word "cat", text "." give the joiner
        // " cat.", so "teh cat." is the text that may be rewritten.
        if (plan != null) {
            String original = (String) plan.original;
            if (!plan.hasCorrection() && text.length() == 1 && Chars.containsChar(",.!?;:", text.charAt(0))) {
                LastCandidate latest = lastTypedCandidate;
                if ((latest == null || !tryRecorrectWord(latest, text, text)) && previousCandidate != null
                        && previousCandidate.word.equals((String) plan.previousWord)) {
                    String lower = original.toLowerCase(Locale.ROOT);
                    tryRecorrectWord(previousCandidate, lower, " " + original + text);
                }
            }
        }
        // Adds the automatic space after sentence punctuation and remembers the character in
        // pendingSpaceChar. committed then includes the space, so the undo edits built below cover
        // it.
        if (spaceAfterPunctuation && text.length() == 1 && Chars.containsChar(".,!?:;\u2026", text.charAt(0))
                && composer.text().length() == 0) {
            editor.commit(" ");
            pendingSpaceChar = text.charAt(0);
            committed = text.concat(" ");
            updateShiftAuto();
        }
        updateShift();
        // Lets backspace put back the space that was removed before the punctuation. For '.' the
        // same swap is also kept in lastPeriodUndo, for a second period typed right away.
        if (spacedWord != null) {
            pendingUndo = new PendingEdit(CommonUtils.concat3(spacedWord, " ", committed), spacedWord.concat(committed), null, null, 12);
            if (text.equals(".")) {
                lastPeriodUndo = pendingUndo;
            }
        }
        // Joins a split abbreviation once the second period and its automatic space are in.
        // Example: "see e. g. " matches with lead " ", letters 'e' and 'g' and trailing " ". Since
        // "e.g" is listed, the text becomes "see e.g. ", and the pending undo and candidate are
        // dropped.
        if (text.equals(".") && spaceAfterPunctuation) {
            String context = editor.textBefore(8);
            Matcher matcher = SPLIT_ABBREVIATION_PATTERN.nativePattern.matcher(context);
            RegexMatch match = RegexUtil.matchAt(matcher, 0, context);
            if (match != null) {
                String lead = (String) match.groupValues().get(1);
                String firstLetter = (String) match.groupValues().get(2);
                String secondLetter = (String) match.groupValues().get(3);
                String trailing = (String) match.groupValues().get(4);
                Locale locale = Locale.ROOT;
                String abbreviation = (firstLetter + "." + secondLetter).toLowerCase(locale);
                if (ABBREVIATIONS.contains(abbreviation)) {
                    String typed = firstLetter + ". " + secondLetter + "." + trailing;
                    // The first letter keeps its case only when the match starts a short text. An
                    // empty lead in a full 8-character window may just be the window edge, so it
                    // is lowercased too. Example: "E. g. " as the whole text becomes "E.g. ".
                    if (lead.length() != 0 || context.length() >= 8) {
                        firstLetter = firstLetter.toLowerCase(locale);
                    }
                    String second = secondLetter.toLowerCase(locale);
                    if (replaceIfMatches(typed, firstLetter + "." + second + "." + trailing)) {
                        lastTypedCandidate = null;
                        pendingUndo = null;
                        finalizeUndo(null);
                        updateShiftAuto();
                    }
                }
            }
        }
        // A correction made while committing the word is offered for undo, and the strip shows the
        // committed word between next-word suggestions.
        if (plan != null && plan.hasCorrection()) {
            PendingEdit edit = plan.toEdit(committed);
            pendingUndo = edit;
            undoableCorrection = edit.record;
            showCandidatesFor((String) plan.committed);
            return;
        }
        // After an automatic space, next-word suggestions are shown instead of completions for a
        // word.
        if (pendingSpaceChar != null) {
            refreshSuggestionList();
            return;
        }
        refreshSuggestions();
    }

    /**
     * Romaji and kana composers use the conversion path; any other composer uses the word path.
     */
    public final boolean usesKanaComposer() {
        Composer current = this.composer;
        return current instanceof RomajiComposer || current instanceof KanaInputPart;
    }

    /**
     * True when the composing word follows '@' or '#', or follows a dot that has a letter or digit
     * before it, as with "com" in "a.com". Callers then skip autocorrection and learning. The dot
     * case needs the full window so that context.charAt(0) is the character two before the word.
     */
    public final boolean isHandleStart() {
        int length = composer.text().length();
        int size = length + 2;
        String context = editor.textBefore(size);
        if (context.length() >= length + 1) {
            char before = context.charAt(context.length() - length - 1);
            if (Chars.containsChar("@#", before) || before == '.' && context.length() == size && Character.isLetterOrDigit(context.charAt(0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts to katakana only in katakana mode with a kana composer; otherwise the text comes
     * back unchanged.
     */
    public final String applyKatakana(String text) {
        if (katakanaMode && usesKanaComposer()) {
            return KanaConverter.toKatakana(text);
        }
        return text;
    }

    /**
     * Grows or shrinks the selected reading segment, clamped between 1 and the characters left
     * after its start. Example: text of 6, start 2, length 3. Direction +1 gives 4, a further +1
     * stays at 4 and nothing is refreshed.
     */
    public final void moveSelection(int direction) {
        CursorSelection selection = this.cursorSelection;
        if (selection != null) {
            int length = RangeUtil.coerceIn(selection.length + direction, 1, selection.text.length() - selection.start);
            if (length != selection.length) {
                selection.length = length;
                refreshSelection();
            }
        }
    }

    /**
     * Backspace handler. It first tries to revert pendingUndo. Failing that, it drops an
     * auto-spaced composing word, or removes one character and records it for retype detection.
     * The composer handles the removal when it can; otherwise the editor deletes backward.
     */
    public final void undoLastCorrection() {
        cancelPendingRequest();
        PendingEdit edit = pendingUndo;
        InputConnectionHelper editor = this.editor;
        if (edit != null) {
            String current = edit.before;
            pendingUndo = null;
            CorrectionRecord record = edit.record;
            LookupSource session = getSession();
            ArrayList undoStack = this.undoStack;
            // An autocorrection with a lookup session. If the text still ends with edit.before at
            // a word boundary, that text is deleted and the typed word is resolved back into the
            // composer. lastAcceptedWord keeps the typed word from being corrected again, and
            // previousCorrection lets commitAndLearn report the undo.
            if (record != null && session != null) {
                if (endsWithWord(current)) {
                    CorrectionRecord undoable = undoableCorrection;
                    previousCorrection = undoable;
                    if (undoable != null) {
                        CollectionUtils.removeAllMatching(undoStack, new UndoCorrectionPredicate(undoable, (byte) 0));
                    }
                    undoableCorrection = null;
                    editor.beginBatch();
                    try {
                        editor.deleteAround(current.length());
                        commitResult(session.resolve(record.word));
                    } finally {
                        editor.endBatch();
                    }
                    lastAcceptedWord = record.word;
                    lastSpaceAfter = record.prev;
                    lastTypedCandidate = null;
                    ime.recordAutocorrectUndo();
                    updateShiftAuto();
                    refreshSuggestions();
                    return;
                }
                // The text changed since the correction, so the record is dropped without
                // reporting.
                finalizeUndo(null);
            } else {
                // Plain text swaps (spacing, abbreviations, recorrections) are reverted when the
                // text still ends with edit.before. A recorrection's stack entry is removed and
                // reported to the client as UNDONE.
                if (replaceIfMatches(current, edit.after)) {
                    UndoAction undo = edit.undo;
                    CommitType undone = CommitType.UNDONE;
                    if (undo != null) {
                        CollectionUtils.removeAllMatching(undoStack, new UndoActionPredicate(undo, (byte) 27));
                        SuggestionController client = suggestionClient;
                        if (client != null) {
                            client.reportAction(undo.typed, undo.corrected, undone);
                        }
                    }
                    finalizeUndo(record == null ? null : undone);
                    lastTypedCandidate = null;
                    return;
                }
                finalizeUndo(null);
            }
        }
        // With nothing to undo, an auto-spaced composing word is resolved to empty as a whole
        // instead of losing one character.
        LookupSource session = getSession();
        if (autoSpacePending && session != null && session.getTag().length() > 0) {
            autoSpacePending = false;
            commitResult(session.resolve(""));
            updateShiftAuto();
            refreshSuggestionList();
            return;
        }
        autoSpacePending = false;
        // updateTouchBuffer first makes the tap lists match the tag, so index last exists. The
        // character about to be removed goes to the front of glideBuffer with its tap. A deletion
        // not right before the previous one restarts the buffer. Example: deleting 't' from "cart"
        // gives "t" and glideIndex 3; deleting 'r' next (2 = 3 - 1) gives "rt" and glideIndex 2.
        if (session != null && session.getTag().length() > 0) {
            String tag = session.getTag();
            updateTouchBuffer(tag);
            int last = tag.length() - 1;
            StringBuilder buffer = glideBuffer;
            if (buffer.length() > 0 && last != glideIndex - 1) {
                clearGlide();
            }
            buffer.insert(0, tag.charAt(last));
            glideXs.add(0, touchXs.get(last));
            glideYs.add(0, touchYs.get(last));
            glideIndex = last;
        }
        // The composer handles the deletion when takeCommit returns a result. Otherwise the editor
        // deletes one character, and the word before the cursor may be resumed for editing.
        ComposeResult result = composer.takeCommit();
        if (result != null) {
            commitResult(result);
            pendingCorrection = null;
        } else {
            editor.deleteBackward();
            lastSpaceAfter = null;
            resumeWordBeforeCursor();
        }
        updateShiftAuto();
        refreshSuggestions();
    }

    /**
     * Resyncs after the field's text or cursor changed underneath the controller. If the composing
     * text is no longer right before the cursor, the whole composition is discarded; otherwise the
     * composing region is marked again. Undo offers tied to the old position are settled silently.
     * The undo stack is cleared once the field is empty on both sides.
     */
    public final void resetSession() {
        String text = composer.text();
        InputConnectionHelper editor = this.editor;
        boolean lost = composingDirty && (text.length() == 0 || !editor.textBefore(text.length()).equals(text));
        if (lost) {
            resetComposerFull();
        } else if (composingDirty) {
            editor.composeBefore(text.length());
        }
        if (!undoStack.isEmpty() && editor.textBefore(1).length() == 0 && editor.textAfter(1).length() == 0) {
            clearUndoStack();
        }
        pendingUndo = null;
        finalizeUndo(null);
        pendingSpaceChar = null;
        lastSpaceTime = -4611686018427387904L;
        lastSpaceIndex = -1;
        savedCursor = -1;
        String previous = lastSpaceAfter;
        // lastSpaceAfter is kept only if the text before the cursor still ends with it; one extra
        // character is read.
        if (previous != null && !Chars.endsWith(editor.textBefore(previous.length() + 1), previous, false)) {
            lastSpaceAfter = null;
        }
        // Shift is recomputed only when the composition was lost or the cursor is at the start of
        // the field.
        if (!lost && editor.textBefore(1).length() != 0) {
            return;
        }
        updateShiftAuto();
    }

    /**
     * Kana conversion keys; returns true when the key was fully handled. A false return after
     * committing lets handleKeyEvent process the same key normally, for example a typed character
     * after a chosen candidate.
     */
    public final boolean handleCompositionKey(KeyType key, String output) {
        CursorSelection selection = this.cursorSelection;
        BackspaceKeyType backspace = BackspaceKeyType.INSTANCE;
        EnterKeyType enter = EnterKeyType.INSTANCE;
        SpaceKeyType space = SpaceKeyType.INSTANCE;
        InputConnectionHelper editor = this.editor;
        // Segment conversion mode. Cursor keys resize the segment, space cycles its candidates,
        // enter commits everything, and backspace leaves segment mode for the plain kana with
        // fresh candidates. Any other key commits everything shown and then falls through to
        // normal handling.
        if (selection != null) {
            boolean command = key instanceof CustomIdentity;
            if (command && Checks.equal(((CustomIdentity) key).name, "cursorLeft")) {
                moveSelection(-1);
                return true;
            }
            if (command && Checks.equal(((CustomIdentity) key).name, "cursorRight")) {
                moveSelection(1);
                return true;
            }
            if (Checks.equal(key, space)) {
                // Wraps around: with 3 candidates, index 2 goes back to 0.
                selection.index = (selection.index + 1) % selection.candidates.size();
                showComposingHighlight();
                return true;
            }
            if (Checks.equal(key, enter)) {
                commitCursorSegment(true);
                return true;
            }
            if (Checks.equal(key, backspace)) {
                this.cursorSelection = null;
                candidateIndex = -1;
                lastInputText = "";
                editor.setComposing(applyKatakana(composer.text()));
                requestCandidates();
                return true;
            }
            if (!(key instanceof CharKeyType) && output == null) {
                commitCursorSegment(true);
                return false;
            }
            commitCursorSegment(true);
            return false;
        }
        // This applies only before the first conversion (candidateIndex < 0), and the composing
        // display is refreshed after the change.
        if (Checks.equal(key, space) && candidateIndex < 0) {
            Composer current = this.composer;
            RomajiComposer romaji = current instanceof RomajiComposer ? (RomajiComposer) current : null;
            if (romaji != null) {
                StringBuilder pending = romaji.pending;
                // A lone trailing "n" becomes the moraic nasal
                if (pending.toString().equals("n")) {
                    romaji.kana.append('\u3093');
                    pending.setLength(0);
                    editor.setComposing(applyKatakana(composer.text()));
                }
            }
        }
        String text = composer.text();
        // With a candidate selected, a cursor key starts segment conversion of the whole text,
        // beginning with the first segment that updateCursorSegment finds.
        if (candidateIndex >= 0 && key instanceof CustomIdentity) {
            String name = ((CustomIdentity) key).name;
            if (Checks.equal(name, "cursorLeft") || Checks.equal(name, "cursorRight")) {
                if (this.cursorSelection == null) {
                    this.cursorSelection = new CursorSelection(composer.text());
                    updateCursorSegment();
                }
                moveSelection(!Checks.equal(name, "cursorLeft") ? 1 : -1);
                return true;
            }
        }
        boolean isSpace = Checks.equal(key, space);
        StringBuilder recent = recentText;
        // Space with nothing to convert commits the configured separator when it is not a plain
        // space, and clears the prediction context.
        if (isSpace && text.length() == 0 && !separator.equals(" ")) {
            editor.commit(separator);
            lastTyped = null;
            recent.setLength(0);
            return true;
        }
        // Space converts. Candidates are looked up synchronously when the strip is empty or was
        // built for other text, with katakana first in katakana mode. Returning false when there
        // is no lookup or no candidate lets the space be typed normally. Example: the first press
        // moves candidateIndex from -1 to 0, the next to 1.
        if (Checks.equal(key, space) && text.length() > 0) {
            if (candidateList.items.isEmpty() || !Checks.equal(lastInputText, text)) {
                PlatformLookup lookup = dictionaryLookup;
                if (lookup == null) {
                    return false;
                }
                lastInputText = text;
                setCandidates(new StripContent(resolveCandidates(text, lookup.lookup(text)), -1, 0, null, false, null, 32764));
                if (candidateList.items.isEmpty()) {
                    return false;
                }
            }
            setCandidateIndex((candidateIndex + 1) % candidateList.items.size());
            return true;
        }
        // Enter commits the selected candidate, or else the kana as shown (katakana in katakana
        // mode), and learns it for predictions.
        if (Checks.equal(key, enter) && text.length() > 0) {
            int index = candidateIndex;
            if (index >= 0) {
                commitCandidate((String) candidateList.items.get(index));
                return true;
            }
            String converted = applyKatakana(text);
            commitComposition();
            recordAndSuggest(converted);
            return true;
        }
        // Backspace on an empty composition forgets the prediction context and lets normal
        // deletion run.
        if (Checks.equal(key, backspace) && text.length() == 0) {
            lastTyped = null;
            recent.setLength(0);
            return false;
        }
        // Backspace on a selected candidate goes back to the kana reading and clears the strip's
        // selection.
        if (Checks.equal(key, backspace) && candidateIndex >= 0) {
            candidateIndex = -1;
            editor.setComposing(applyKatakana(composer.text()));
            setCandidates(StripContent.copy(candidateList, null, -1, 0, 0, null, 32765));
            return true;
        }
        // Typing while a candidate is selected commits it first; false then lets the typed key be
        // handled.
        int index = candidateIndex;
        if (index >= 0 && (key instanceof CharKeyType || output != null)) {
            commitCandidate((String) candidateList.items.get(index));
        }
        return false;
    }

    /**
     * Entry point for every key, and the order matters. Conversion keys are tried first. Then the
     * scrub and saved-cursor states are resolved. Pending undo state is settled before the key can
     * change the text, because most keys make the previous correction final.
     */
    public final void handleKeyEvent(KeyDefinition definition, String output, boolean isGlide, float[] pressCoords) {
        String typed = output;
        editCount++;
        cancelPendingRequest();
        Integer editorAction = null;
        // Coordinates are kept only for a plain tap with exactly an x and a y.
        touchCoords = pressCoords == null || output != null || isGlide || pressCoords.length != 2 ? null : pressCoords;
        KeyType key = definition.type;
        SpaceKeyType space = SpaceKeyType.INSTANCE;
        // Any key other than a plain space resets the double-space timer, so the 400 ms rule needs
        // two consecutive spaces.
        if (!Checks.equal(key, space) || output != null) {
            lastSpaceTime = -4611686018427387904L;
        }
        if (usesKanaComposer() && handleCompositionKey(key, output)) {
            return;
        }
        if (lastSpaceIndex >= 0) {
            lastSpaceIndex = -1;
            updateShiftAuto();
            if (resumeWordBeforeCursor()) {
                refreshSuggestions();
            }
        }
        if (savedCursor >= 0) {
            restoreCursor(false);
        }
        PendingEdit edit = pendingUndo;
        if (output == null) {
            if (key instanceof CharKeyType) {
                typed = ((CharKeyType) key).text;
            } else {
                typed = null;
            }
        }
        String trigger;
        // trigger is the character that committed the correction now offered for undo.
        if (edit != null && edit.record != null) {
            trigger = edit.record.trigger;
        } else {
            trigger = null;
        }
        // A letter or digit right after a correction triggered by '.' undoes that correction. Its
        // record is dropped instead of kept, and the edit is swapped back below.
        boolean continuesAfterPeriod = Checks.equal(trigger, ".") && typed != null && typed.length() == 1
                && Character.isLetterOrDigit(typed.charAt(0));
        BackspaceKeyType backspace = BackspaceKeyType.INSTANCE;
        ShiftKeyType shift = ShiftKeyType.INSTANCE;
        // Shift, backspace and layer switches leave the pending undo alone. Any other key settles
        // it, as KEPT unless the case above applies.
        if (!Checks.equal(key, backspace) && !Checks.equal(key, shift) && !(key instanceof SwitchLayer)) {
            CommitType kind = continuesAfterPeriod ? null : CommitType.KEPT;
            pendingUndo = null;
            finalizeUndo(kind);
        }
        // Typing on a symbol layer arms the return to the base layer after the next space, handled
        // at the end of this method.
        if (typed != null && (currentLayer.equals("symbols") || currentLayer.equals("symbols2"))) {
            symbolMode = true;
        }
        // lastPeriodUndo lasts for one key event. It is read and cleared here, and applied only if
        // this key types '.'.
        PendingEdit periodUndo = lastPeriodUndo;
        lastPeriodUndo = null;
        if (periodUndo != null && Checks.equal(typed, ".")) {
            replaceIfMatches(periodUndo.before, periodUndo.after);
        }
        if (continuesAfterPeriod && edit != null && replaceIfMatches(edit.before, edit.after)) {
            lastSpaceAfter = edit.record.word;
            lastTypedCandidate = null;
        }
        Character pendingSpace = pendingSpaceChar;
        // The automatic-space marker lasts until the next key other than shift or a layer switch.
        if (!Checks.equal(key, shift) && !(key instanceof SwitchLayer)) {
            pendingSpaceChar = null;
        }
        Action clock = this.clock;
        handle: {
            // The user's own space right after an automatic space is swallowed; only its time is
            // recorded.
            if (pendingSpace != null && Checks.equal(key, space) && output == null) {
                lastSpaceTime = ((Number) clock.invoke()).longValue();
            } else {
                InputConnectionHelper editor = this.editor;
                // A glide result. An automatic space before it is removed, and the composer's
                // pending result is committed, or one character deleted when there is none. The
                // output is then inserted with no joiner.
                if (isGlide && output != null) {
                    if (pendingSpace != null && editor.textBefore(1).equals(" ")) {
                        editor.deleteAround(1);
                    }
                    ComposeResult result = composer.takeCommit();
                    if (result == null) {
                        editor.deleteBackward();
                    } else {
                        commitResult(result);
                    }
                    commitWithSpacing(output, null);
                } else if (output != null) {
                    commitWithSpacing(output, pendingSpace);
                } else if (key instanceof CharKeyType) {
                    commitWithSpacing(((CharKeyType) key).text, pendingSpace);
                } else if (Checks.equal(key, shift)) {
                    // With an empty composer, the field's selected text is read first.
                    if (composer.text().length() == 0) {
                        String selected = "";
                        InputConnection currentConnection = editor.service.getCurrentInputConnection();
                        if (currentConnection != null) {
                            CharSequence selectedText = currentConnection.getSelectedText(0);
                            if (selectedText != null) {
                                selected = selectedText.toString();
                            }
                        }
                        // With letters selected, shift cycles the selection's case instead
                        for (int i = 0; i < selected.length(); i++) {
                            if (Character.isLetter(selected.charAt(i))) {
                                StringBuilder letters = new StringBuilder();
                                for (int j = 0; j < selected.length(); j++) {
                                    char c = selected.charAt(j);
                                    if (Character.isLetter(c)) {
                                        letters.append(c);
                                    }
                                }
                                String lettersOnly = letters.toString();
                                String lower = selected.toLowerCase(Locale.ROOT);
                                StringBuilder titled = new StringBuilder(lower.length());
                                boolean wordStart = true;
                                for (int j = 0; j < lower.length(); j++) {
                                    char c = lower.charAt(j);
                                    titled.append(wordStart && Character.isLetter(c) ? Character.toTitleCase(c) : c);
                                    // A new word starts after any character that is not a letter,
                                    // a digit or an apostrophe, so "don't" stays one word.
                                    wordStart = !Character.isLetterOrDigit(c) && c != '\'';
                                }
                                String replacement = titled.toString();
                                // Cycles the selection's case. All letters upper gives lowercase,
                                // text already in title case gives uppercase, and anything else
                                // gives title case. Example: "hello world" becomes "Hello World",
                                // then "HELLO WORLD", then "hello world".
                                int k = 0;
                                while (true) {
                                    if (k >= lettersOnly.length()) {
                                        replacement = selected.toLowerCase(Locale.ROOT);
                                        break;
                                    }
                                    if (Character.isUpperCase(lettersOnly.charAt(k))) {
                                        k++;
                                        continue;
                                    }
                                    if (selected.equals(replacement)) {
                                        replacement = selected.toUpperCase(Locale.ROOT);
                                    }
                                    break;
                                }
                                // The replacement is written over the selection and the same span
                                // is selected again, so repeated presses keep cycling. When that
                                // succeeds the shift state is left unchanged; otherwise shift
                                // toggles as usual.
                                InputConnection connection = editor.prepareConnection();
                                boolean replaced = false;
                                if (connection != null) {
                                    JamoPair range = InputConnectionHelper.readSelection(connection);
                                    if (range != null) {
                                        int start = ((Number) range.first).intValue();
                                        int end = ((Number) range.second).intValue();
                                        if (start != end) {
                                            int min = Math.min(start, end);
                                            connection.beginBatchEdit();
                                            replaced = connection.commitText(replacement, 1)
                                                    && connection.setSelection(min, replacement.length() + min);
                                            connection.endBatchEdit();
                                        }
                                    }
                                }
                                if (replaced) {
                                    break handle;
                                }
                                break;
                            }
                        }
                    }
                    // Shift states. A second press within 300 ms locks, unless shift is already
                    // locked. Otherwise OFF goes to ON and every other state goes to OFF. Example:
                    // OFF, a press gives ON, a press 200 ms later gives LOCKED, and a later press
                    // gives OFF.
                    long now = ((Number) clock.invoke()).longValue();
                    boolean doubleTap = now - lastKeyTime < 300L;
                    lastKeyTime = now;
                    ShiftState next;
                    if (doubleTap && shiftState != ShiftState.LOCKED) {
                        next = ShiftState.LOCKED;
                    } else if (shiftState == ShiftState.OFF) {
                        next = ShiftState.ON;
                    } else {
                        next = ShiftState.OFF;
                    }
                    setShiftState(next);
                    // Next-word suggestions are rebuilt so their case follows the new shift state
                    // through applyCaseMode.
                    StripContent content = candidateList;
                    if (content.isPrediction && content.undoIndex < 0) {
                        refreshSuggestionList();
                    }
                } else if (Checks.equal(key, backspace)) {
                    undoLastCorrection();
                } else if (Checks.equal(key, space)) {
                    handleSpaceKey();
                } else {
                    KeybInputMethodService ime = this.ime;
                    if (Checks.equal(key, EnterKeyType.INSTANCE)) {
                        // Enter commits the composing word with correction and learning, and
                        // commits its typing log if the word was corrected.
                        CommitPlan plan = commitAndLearn(true, true, false);
                        if (plan != null && plan.hasCorrection()) {
                            ime.commitTypingLog(plan.logId);
                        }
                        commitComposition();
                        EditorInfo info = ime.getCurrentInputEditorInfo();
                        InputConnection connection = editor.prepareConnection();
                        if (connection != null) {
                            if (info != null) {
                                // The field's declared action is performed unless the field sets
                                // IME_FLAG_NO_ENTER_ACTION or declares no action. Otherwise a
                                // multi-line field (InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0x20000)
                                // gets a newline, and any other field a KEYCODE_ENTER (66) press.
                                int imeOptions = info.imeOptions;
                                if ((EditorInfo.IME_FLAG_NO_ENTER_ACTION & imeOptions) == 0) {
                                    int action = imeOptions & EditorInfo.IME_MASK_ACTION;
                                    if (action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                                        editorAction = action;
                                    }
                                }
                            }
                            if (editorAction != null) {
                                connection.performEditorAction(editorAction);
                            } else if (info != null && (info.inputType & 0x20000) != 0) {
                                connection.commitText("\n", 1);
                            } else {
                                editor.service.sendDownUpKeyEvents(66);
                            }
                        }
                        // Enter ends the typing context: all pending state is reset and the strip
                        // is cleared.
                        resetAll();
                        updateShiftAuto();
                        setCandidates(StripContent.EMPTY);
                    } else if (key instanceof SwitchLayer) {
                        // Switching layers commits a composition held by any composer other than
                        // WordBuffer; a WordBuffer word stays composing.
                        if (!(composer instanceof WordBuffer)) {
                            commitComposition();
                        }
                        String layer = ((SwitchLayer) key).layer;
                        setLayer(layer);
                        if (layer.equals("base")) {
                            updateShiftAuto();
                        }
                    } else if (Checks.equal(key, LanguageKeyType.INSTANCE)) {
                        commitComposition();
                        editor.options.invoke();
                    } else if (key instanceof CustomIdentity) {
                        String name = ((CustomIdentity) key).name;
                        // The composer gets the first chance at a named action. Only when it
                        // returns null do the cursor, kana-mode and dakuten actions below apply.
                        ComposeResult result = composer.handleAction(name);
                        if (result != null) {
                            commitResult(result);
                            refreshSuggestions();
                        } else {
                            switch (name) {
                                case "cursorRight":
                                    commitComposition();
                                    editor.moveCursor(1);
                                    break;
                                case "cursorLeft":
                                    commitComposition();
                                    editor.moveCursor(-1);
                                    break;
                                case "kanaMode": {
                                    // Toggles katakana mode and the keyboard display. An
                                    // unconverted composition is shown again in the new script and
                                    // its candidates are looked up again.
                                    boolean wasKatakana = katakanaMode;
                                    boolean katakana = !wasKatakana;
                                    if (wasKatakana != katakana) {
                                        katakanaMode = katakana;
                                        if (ime.inputView != null) {
                                            ime.requireInputView().getKeyboard().setKatakanaMode(katakana);
                                        }
                                    }
                                    if (composer.text().length() > 0 && candidateIndex < 0 && cursorSelection == null) {
                                        editor.setComposing(applyKatakana(composer.text()));
                                        lastInputText = "";
                                        requestCandidates();
                                    }
                                    break;
                                }
                                case "dakuten": {
                                    // Replaces the character before the cursor with its voiced
                                    // form when KanaConverter.addDakuten returns one.
                                    Character last = Chars.firstCharOrNull(editor.textBefore(1));
                                    if (last != null) {
                                        Character voiced = KanaConverter.addDakuten(last);
                                        if (voiced != null) {
                                            char voicedChar = voiced;
                                            editor.deleteAround(1);
                                            editor.commit(String.valueOf(voicedChar));
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    } else if (Checks.equal(key, EmojiKeyType.INSTANCE)) {
                        commitComposition();
                        setCandidates(StripContent.EMPTY);
                        ime.showEmojiPicker();
                    }
                }
            }
        }
        // After a plain space on a symbol layer, the keyboard returns to base only if a character
        // was typed there; setLayer clears symbolMode.
        if (Checks.equal(key, space) && output == null) {
            if (!currentLayer.equals("symbols") && !currentLayer.equals("symbols2")) {
                return;
            }
            if (symbolMode) {
                setLayer("base");
                updateShiftAuto();
            }
        }
    }

    /**
     * Space in word mode. In order, it tries the double-space period, joining the previous word
     * with the composing word, and joining a split domain name. Otherwise it commits the composing
     * word with correction, followed by a space. Each special case sets its own pendingUndo and
     * returns early.
     */
    public final void handleSpaceKey() {
        InputConnectionHelper editor = this.editor;
        long now = ((Number) clock.invoke()).longValue();
        long elapsed = now - lastSpaceTime;
        boolean quick = elapsed < 400L;
        lastSpaceTime = now;
        FloatPairArray coords = null;
        // Double space after a word becomes ". "
        if (doubleSpaceEnabled && quick && composer.text().length() <= 0) {
            String before = editor.textBefore(2);
            // This applies only right after a word: a letter, digit or closing mark, then the
            // first space. Example: "end " plus a quick space becomes "end. ", and pendingUndo
            // stores both forms so backspace can swap them back.
            if (before.length() == 2 && before.charAt(1) == ' '
                    && (Character.isLetterOrDigit(before.charAt(0)) || Chars.containsChar("\"')]}\u2019\u201d\u00bb", before.charAt(0)))) {
                String word = Chars.dropLast(editor.textBefore(48), 1);
                for (int i = word.length() - 1; -1 < i; i--) {
                    if (Drawings.isSeparator(word.charAt(i))) {
                        word = word.substring(i + 1);
                        break;
                    }
                }
                editor.beginBatch();
                try {
                    editor.deleteAround(1);
                    editor.commit(". ");
                } finally {
                    editor.endBatch();
                }
                if (word.length() > 0) {
                    pendingUndo = new PendingEdit(word.concat("  "), word.concat(". "), null, null, 12);
                }
                // The timer resets, so a third quick space counts as a new first press.
                lastSpaceTime = -4611686018427387904L;
                lastSpaceAfter = null;
                updateShiftAuto();
                refreshSuggestionList();
                return;
            }
        }
        LookupSource session = getSession();
        String tag;
        if (session != null) {
            tag = session.getTag();
        } else {
            tag = null;
        }
        if (tag == null) {
            tag = "";
        }
        if (session != null && tag.length() > 0) {
            LastCandidate candidate = lastTypedCandidate;
            // Joining is tried only when the previous committed word is still the preceding word,
            // nothing is pending and the context looks like prose. The engine's joinWords is
            // called under its lock, with autocorrect on for the current pack and spell check
            // enabled.
            if (candidate != null && candidate.word.equals(lastSpaceAfter) && !autoSpacePending && pendingCorrection == null && isWordLike(true)) {
                SuggestionController client = suggestionClient;
                if (client != null) {
                    String original = candidate.original;
                    WordEngine engine = (WordEngine) client.target;
                    String corrected = null;
                    synchronized (engine.lock) {
                        if (!engine.transliterate && engine.spellCheckEnabled) {
                            SuggestionEngine suggestions = engine.engine;
                            if (suggestions != null) {
                                PreferenceStore settings = engine.settings;
                                String pack = engine.currentPack;
                                if (pack != null && settings.getAutocorrectForLanguage(pack) != Mode.OFF) {
                                    corrected = suggestions.joinWords(engine.maybeTransliterate(original), engine.maybeTransliterate(tag));
                                    if (corrected != null && engine.transliterate) {
                                        corrected = HangulJamo.encodeJamo(corrected);
                                    }
                                }
                            }
                        }
                    }
                    if (corrected != null) {
                        // If the text still ends with "previous composing", it is replaced by the
                        // joined word and a space. lastTypedCandidate then points at the joined
                        // word, marked as corrected.
                        String typedPair = CommonUtils.concat3(candidate.word, " ", tag);
                        if (endsWithWord(typedPair)) {
                            commitComposition();
                            replaceIfMatches(typedPair, corrected.concat(" "));
                            pendingUndo = new PendingEdit(typedPair.concat(" "), corrected.concat(" "), null, null, 12);
                            lastSpaceAfter = corrected;
                            lastTypedCandidate = new LastCandidate(corrected, candidate.before, true, corrected, false, null, null);
                            updateShiftAuto();
                            refreshSuggestionList();
                            return;
                        }
                    }
                }
            }
        }
        // "example. com" typed with auto-spacing is joined back into a domain
        if (tag.length() > 0) {
            LookupSource current = getSession();
            if (current != null) {
                String word = current.getTag();
                if (spaceAfterPunctuation && DOMAIN_SUFFIXES.contains(word.toLowerCase(Locale.ROOT))) {
                    String context = editor.textBefore(word.length() + 48);
                    if (context.endsWith(word)) {
                        String before = Chars.dropLast(context, word.length());
                        // Needs ". " right before the suffix, with a letter or digit before the
                        // dot. Example: "visit example. Com" gives host "example". The composition
                        // is cleared and the space deleted, so the text becomes "visit example.com
                        // ".
                        if (before.endsWith(". ") && before.length() >= 3 && Character.isLetterOrDigit(before.charAt(before.length() - 3))) {
                            String host = Chars.dropLast(before, 2);
                            for (int i = host.length() - 1; -1 < i; i--) {
                                if (Drawings.isSeparator(host.charAt(i))) {
                                    host = host.substring(i + 1);
                                    break;
                                }
                            }
                            commitResult(current.resolve(""));
                            composingDirty = false;
                            editor.deleteAround(1);
                            Locale locale = Locale.ROOT;
                            editor.commit(word.toLowerCase(locale).concat(" "));
                            String spaced = new StringBuilder(host).append(". ").append(word).append(" ").toString();
                            String joined = new StringBuilder(host).append(".").append(word.toLowerCase(locale)).append(" ").toString();
                            pendingUndo = new PendingEdit(spaced, joined, null, null, 12);
                            lastSpaceAfter = null;
                            lastTypedCandidate = null;
                            pendingCorrection = null;
                            updateShiftAuto();
                            setCandidates(StripContent.EMPTY);
                            return;
                        }
                    }
                }
            }
        }
        LastCandidate previousCandidate = lastTypedCandidate;
        ArrayList xs = glideXs;
        StringBuilder buffer = glideBuffer;
        // A single character deleted from the end of the word and then replaced by space. When the
        // deleted character is a key of the current layout, it is recorded as retyped to " ".
        if (tag.length() != 0 && lastAutocorrect == null && glideIndex == tag.length() && buffer.length() == 1) {
            SuggestionController client = suggestionClient;
            if (client != null) {
                char c = buffer.charAt(0);
                if (((WordEngine) client.target).currentLayout.keyChars.contains(Character.toLowerCase(c))) {
                    for (int i = 0; i < xs.size(); i++) {
                        if (!Float.isNaN(((Number) xs.get(i)).floatValue())) {
                            coords = new FloatPairArray(ListUtil.toFloatArray(xs), ListUtil.toFloatArray(glideYs));
                            break;
                        }
                    }
                    lastAutocorrect = new GlideRecord(buffer.toString(), " ", coords);
                }
            }
        }
        // The word commit, the composition flush and the space go out in one batch.
        editor.beginBatch();
        CommitPlan plan;
        try {
            plan = commitAndLearn(true, true, true);
            commitComposition();
            editor.commit(" ");
        } finally {
            editor.endBatch();
        }
        updateShiftAuto();
        if (plan == null) {
            refreshSuggestionList();
            return;
        }
        // A correction: it is offered for undo and the corrected word is shown in the strip.
        if (plan.hasCorrection()) {
            PendingEdit edit = plan.toEdit(" ");
            pendingUndo = edit;
            undoableCorrection = edit.record;
            showCandidatesFor((String) plan.committed);
            return;
        }
        // For an uncorrected word, the word before it may now be corrected, with " word " as the
        // joiner after it.
        if (previousCandidate != null && previousCandidate.word.equals((String) plan.previousWord)) {
            String lower = ((String) plan.original).toLowerCase(Locale.ROOT);
            tryRecorrectWord(previousCandidate, lower, CommonUtils.concat3(" ", (String) plan.original, " "));
        }
        // When the re-check made a contextual correction, the strip shows that correction's typed
        // word.
        PendingEdit edit = pendingUndo;
        if (edit != null) {
            UndoAction undo = edit.undo;
            if (undo != null) {
                showCandidatesFor(undo.typed);
                return;
            }
        }
        refreshSuggestionList();
    }

    /**
     * Handles a tap on strip slot index, whose meaning depends on the current StripContent. Extra
     * slots past the items (more corrections, a phrase label) and special indexes (accent
     * download, revert, undo, insert, add) are checked in this order. Only then is an ordinary
     * suggestion or conversion candidate applied.
     */
    public final void pickCandidate(int index) {
        StripContent content = candidateList;
        List corrections = null;
        // When hasMore is set, the slot just past the items replaces the strip with the full
        // corrections for the composing word.
        if (content.hasMore && index == content.items.size()) {
            LookupSource session = getSession();
            if (session != null) {
                String tag = session.getTag();
                SuggestionController client = suggestionClient;
                if (client != null) {
                    corrections = client.getCorrections(tag);
                }
                List items = corrections == null ? EmptyList.INSTANCE : corrections;
                if (!items.isEmpty()) {
                    setCandidates(new StripContent(items, 0, 0, null, false, tag, 32510));
                    return;
                }
            }
        } else {
            StripContent phraseContent = candidateList;
            String phrase = phraseContent.label;
            // The phrase label slot. The word is finished as with space, the phrase and a space
            // are typed, and the phrase moves to the front of the stored list, capped at 32.
            // Example: stored [a, b, p, c] with phrase p becomes [p, a, b, c].
            if (phrase != null && index == phraseContent.items.size()) {
                handleSpaceKey();
                editor.commit(phrase.concat(" "));
                KeybInputMethodService ime = this.ime;
                PreferenceStore prefs = ime.prefs;
                if (prefs == null) {
                    Checks.throwUninitialized("prefs");
                    throw null;
                }
                List first = CollectionUtil.singleList(phrase);
                PreferenceStore currentPrefs = ime.prefs;
                if (currentPrefs == null) {
                    Checks.throwUninitialized("prefs");
                    throw null;
                }
                Iterable entries = currentPrefs.getNonEmptyEntries();
                ArrayList others = new ArrayList<>();
                for (Object entry : entries) {
                    if (!Checks.equal((String) entry, phrase)) {
                        others.add(entry);
                    }
                }
                prefs.setAbbreviations(ListUtil.take(ListUtil.plus(first, others), 32));
                lastSpaceAfter = null;
                lastTypedCandidate = null;
                pendingUndo = null;
                finalizeUndo(null);
                pendingSpaceChar = null;
                updateShiftAuto();
                setCandidates(StripContent.EMPTY);
                return;
            }
            String picked = (String) ListUtil.getOrNull(index, candidateList.items);
            if (picked != null) {
                StripContent current = candidateList;
                if (index == current.accentIndex) {
                    KeybInputMethodService ime = this.ime;
                    String language = ime.currentLanguage.code;
                    // A download is enqueued only when add returns true; otherwise nothing else
                    // happens for this tap.
                    if (ime.downloadingLanguages.add(language)) {
                        PackDownloadWorker.Companion.enqueue(ime, language, false);
                        ime.updateDictionaryStatus();
                        return;
                    }
                } else {
                    // Revert slot. The corrected word goes back to what was typed, either in the
                    // marked region around the cursor (pendingReplace) or in the composing word.
                    // On a mismatch the region is released and the strip cleared.
                    if (index == current.revertIndex) {
                        UndoEntry entry = pendingRevertRecord;
                        if (entry != null) {
                            InputConnectionHelper editor = this.editor;
                            PendingRevert revert = pendingReplace;
                            LookupSource session = getSession();
                            if (revert != null) {
                                pendingReplace = null;
                                if (!((String) revert.expected).equals(entry.corrected) || !checkRevertable(revert)
                                        || !editor.replaceAround(revert.start, revert.length, entry.word)) {
                                    editor.finishComposing();
                                    setCandidates(StripContent.EMPTY);
                                    return;
                                }
                            } else {
                                if (session == null || !session.getTag().equals(entry.corrected)) {
                                    pendingRevertRecord = null;
                                    return;
                                }
                                commitResult(session.resolve(entry.word));
                                commitComposition();
                                pendingCorrection = null;
                            }
                            // The entry leaves the stack and the revert is reported; entries
                            // already kept are reported as REVERTED_AFTER_KEPT.
                            undoStack.remove(entry);
                            pendingRevertRecord = null;
                            String word = entry.word;
                            CommitType kind = entry.kept ? CommitType.REVERTED_AFTER_KEPT : CommitType.REVERTED;
                            SuggestionController client = suggestionClient;
                            if (entry.reportOnly) {
                                if (client != null) {
                                    client.reportAction(word, entry.corrected, kind);
                                }
                            } else {
                                if (client != null) {
                                    SuggestionController.applyCommit(client, word, entry.corrected, kind, entry.result, null, 32);
                                }
                                SuggestionController metricsClient = suggestionClient;
                                if (metricsClient != null) {
                                    metricsClient.commitWord(word, true);
                                }
                            }
                            // Only entries marked kept reach the statistics step, and their
                            // samples are found in statsBuffer by entry id.
                            if (entry.kept) {
                                KeybInputMethodService ime = this.ime;
                                int id = entry.id;
                                GlyphAccumulator recorder = ime.typingRecorder;
                                if (recorder == null) {
                                    Checks.throwUninitialized("recorder");
                                    throw null;
                                }
                                // Take the reverted word's taps back out of the key statistics
                                List samples = (List) recorder.statsBuffer.remove(Integer.valueOf(id));
                                if (samples != null && recorder.enabled) {
                                    UsageStatsStore stats = (UsageStatsStore) recorder.statsSource.invoke();
                                    for (TouchSample sample : (List<TouchSample>) samples) {
                                        String layoutName = recorder.layoutName;
                                        boolean landscape = recorder.landscape;
                                        boolean splitLayout = recorder.numberRow;
                                        char sampleKey = sample.key;
                                        float sampleX = sample.x;
                                        float sampleY = sample.y;
                                        KeyAim keyStats = (KeyAim) stats.getEntry(layoutName, splitLayout, landscape).aims
                                                .get(String.valueOf(Character.toLowerCase(sampleKey)));
                                        if (keyStats == null) {
                                            continue;
                                        }
                                        double x = sampleX;
                                        double y = sampleY;
                                        int count = keyStats.sampleCount;
                                        // Reverses one sample in the running sums. For example, x
                                        // = 0.1 subtracts 0.1 from sumX and 0.01 from sumSqX. With
                                        // a zero count the sums are left alone, but the store is
                                        // still marked dirty.
                                        if (count != 0) {
                                            count--;
                                            keyStats.sampleCount = count;
                                            keyStats.sumX -= x;
                                            keyStats.sumY -= y;
                                            keyStats.sumSqX -= x * x;
                                            keyStats.sumSqY -= y * y;
                                        }
                                        stats.dirty = true;
                                    }
                                    recorder.scheduleSave.invoke();
                                }
                            }
                            lastSpaceAfter = entry.word;
                            lastTypedCandidate = null;
                            updateShiftAuto();
                            refreshSuggestionList();
                            return;
                        }
                    }
                    PendingRevert revert = pendingReplace;
                    if (revert != null) {
                        // An ordinary suggestion replaces the marked word around the cursor and is
                        // reported as PICKED. Slots with their own meaning cancel the replacement
                        // and fall through.
                        if (index != current.undoIndex && index != current.addIndex && index != current.insertIndex && !current.isPrediction) {
                            InputConnectionHelper editor = this.editor;
                            pendingReplace = null;
                            if (checkRevertable(revert) && editor.replaceAround(revert.start, revert.length, picked)) {
                                SuggestionController client = suggestionClient;
                                if (client != null) {
                                    SuggestionController.applyCommit(client, (String) revert.expected, picked, CommitType.PICKED, null, null, 56);
                                }
                                SuggestionController wordsClient = suggestionClient;
                                if (wordsClient != null) {
                                    wordsClient.addWords(picked, (String) revert.key);
                                }
                                lastSpaceAfter = picked;
                                lastTypedCandidate = null;
                                updateShiftAuto();
                                refreshSuggestionList();
                                return;
                            }
                            editor.finishComposing();
                            setCandidates(StripContent.EMPTY);
                            return;
                        }
                        cancelPendingRequest();
                    }
                    StripContent latest = candidateList;
                    // Undo slot: reverts pendingUndo if the text still matches. A recorrection's
                    // stack entry is removed and reported UNDONE. An autocorrection is settled as
                    // UNDONE and its typed word is confirmed to the client.
                    if (index == latest.undoIndex) {
                        PendingEdit edit = pendingUndo;
                        CorrectionRecord record;
                        if (edit != null) {
                            record = edit.record;
                        } else {
                            record = null;
                        }
                        pendingUndo = null;
                        if (edit != null) {
                            UndoAction undo = edit.undo;
                            if (undo != null) {
                                if (replaceIfMatches(edit.before, edit.after)) {
                                    CollectionUtils.removeAllMatching(undoStack, new UndoActionPredicate(undo, (byte) 27));
                                    SuggestionController client = suggestionClient;
                                    if (client != null) {
                                        client.reportAction(undo.typed, undo.corrected, CommitType.UNDONE);
                                    }
                                }
                                refreshSuggestionList();
                                return;
                            }
                        }
                        if (edit != null && record != null) {
                            String word = record.word;
                            if (replaceIfMatches(edit.before, edit.after)) {
                                finalizeUndo(CommitType.UNDONE);
                                ime.recordAutocorrectUndo();
                                SuggestionController client = suggestionClient;
                                if (client != null) {
                                    client.commitWord(word, true);
                                }
                                lastSpaceAfter = word;
                                lastTypedCandidate = null;
                                updateShiftAuto();
                                refreshSuggestionList();
                                return;
                            }
                        }
                        finalizeUndo(null);
                        refreshSuggestionList();
                        return;
                    }
                    // Any other pick settles the pending correction, as KEPT only when the strip
                    // held predictions.
                    CommitType kept = latest.isPrediction ? CommitType.KEPT : null;
                    pendingUndo = null;
                    finalizeUndo(kept);
                    StripContent afterUndo = candidateList;
                    // The insert slot types the item as is and resets all state; the add slot goes
                    // through commitRaw.
                    if (index == afterUndo.insertIndex) {
                        editor.commit(picked);
                        composer.reset();
                        composingDirty = false;
                        resetAll();
                        updateShiftAuto();
                        setCandidates(StripContent.EMPTY);
                        return;
                    }
                    if (index == afterUndo.addIndex) {
                        commitRaw(picked);
                        return;
                    }
                    // Email completions. The item is committed in place of the composer only if
                    // the composing word still equals the prefix the strip was built for. The
                    // strip is cleared either way.
                    String matchPrefix = afterUndo.prefix;
                    if (matchPrefix != null) {
                        LookupSource session = getSession();
                        if (Checks.equal(session != null ? session.getTag() : null, matchPrefix)) {
                            editor.commit(picked);
                            composer.reset();
                            composingDirty = false;
                            pendingCorrection = null;
                            lastSpaceAfter = null;
                        }
                        setCandidates(StripContent.EMPTY);
                        return;
                    }
                    // Segment conversion. The picked candidate is confirmed for the current
                    // reading, and learned when it differs from it. The segment start then
                    // advances: past the end everything is committed, otherwise the next segment
                    // is found. Example: reading "きょうは", length 3, pick "今日" makes start 3, and
                    // "は" is segmented next.
                    CursorSelection selection = this.cursorSelection;
                    if (selection != null) {
                        String segment = (String) ListUtil.getOrNull(index, selection.candidates);
                        if (segment != null) {
                            String text = selection.text;
                            int start = selection.start;
                            if (!segment.equals(text.substring(start, selection.length + start))) {
                                PlatformLookup lookup = dictionaryLookup;
                                if (lookup != null) {
                                    lookup.recordSelection(selection.text.substring(selection.start, selection.length + selection.start), segment);
                                }
                            }
                            ArrayList confirmed = selection.confirmed;
                            String reading = selection.text.substring(selection.start, selection.length + selection.start);
                            confirmed.add(new JamoPair(reading, segment));
                            if ((selection.start += selection.length) >= selection.text.length()) {
                                commitCursorSegment(false);
                                return;
                            }
                            updateCursorSegment();
                            return;
                        }
                    } else {
                        // atEnd means the cursor is at the end of the text or of a line, so a
                        // space follows the pick.
                        String after = editor.textAfter(1);
                        boolean atEnd = after.length() == 0 || after.equals("\n");
                        String prefix = candidateList.prefix;
                        if (prefix != null) {
                            commitComposition();
                            editor.commit(picked.substring(Math.min(prefix.length(), picked.length())));
                            setCandidates(StripContent.EMPTY);
                            return;
                        }
                        if (!usesKanaComposer()) {
                            LookupSource session = getSession();
                            dismissPendingRevert(isTrailingWordMatch());
                            // Picking a suggestion for a composing word. pickedTyped means the
                            // slot was the typed word itself.
                            if (!candidateList.isPrediction && session != null) {
                                String typed = session.getTag();
                                FloatPairArray coords = buildGlideData(typed);
                                boolean wasAutoSpace = autoSpacePending;
                                boolean pickedTyped = index == candidateList.revertIndex;
                                String previousWord = getPrecedingWord();
                                editor.beginBatch();
                                commitResult(session.resolve(picked));
                                clearGlide();
                                lastAutocorrect = null;
                                commitComposition();
                                lastSpaceAfter = Chars.afterLast(picked, ' ');
                                if (!pickedTyped) {
                                    SuggestionController client = suggestionClient;
                                    if (client != null) {
                                        client.commitWord(picked, false);
                                    }
                                }
                                SuggestionController wordsClient = suggestionClient;
                                if (wordsClient != null) {
                                    wordsClient.addWords(picked, previousWord);
                                }
                                String preferred;
                                // When the typed word is picked over another selected suggestion,
                                // that suggestion is kept in pendingRevert as declined. Its score
                                // comes from the engine's last result if that result was for this
                                // typed word; otherwise NaN and a count of 0 are used.
                                if (pickedTyped && !wasAutoSpace) {
                                    StripContent strip = candidateList;
                                    List items = strip.items;
                                    preferred = (String) ListUtil.getOrNull(strip.selectedIndex, items);
                                    if (preferred == null || candidateList.selectedIndex == index) {
                                        preferred = null;
                                    }
                                } else {
                                    preferred = null;
                                }
                                if (pickedTyped && preferred == null) {
                                    SuggestionController client = suggestionClient;
                                    if (client != null) {
                                        client.commitWord(picked, true);
                                    }
                                }
                                if (!wasAutoSpace) {
                                    recordWord(pickedTyped ? WordSource.TYPED : WordSource.PICKED, typed, picked, previousWord, coords);
                                    if (preferred != null) {
                                        SuggestionController client = suggestionClient;
                                        SuggestionResult result;
                                        if (client != null) {
                                            WordEngine engine = (WordEngine) client.target;
                                            synchronized (engine.lock) {
                                                String preferredKey = engine.maybeTransliterate(preferred);
                                                SuggestCacheEntry last = engine.lastResult;
                                                found: {
                                                    if (last != null) {
                                                        if (!Checks.equal(last.prefix, engine.maybeTransliterate(typed))) {
                                                            last = null;
                                                        }
                                                        if (last != null) {
                                                            Iterator iterator = last.results.iterator();
                                                            Candidate match = null;
                                                            while (iterator.hasNext()) {
                                                                Candidate scored = (Candidate) iterator.next();
                                                                if (Checks.equal(scored.word, preferredKey)) {
                                                                    match = scored;
                                                                    break;
                                                                }
                                                            }
                                                            if (match != null) {
                                                                result = new SuggestionResult(match.score, match.count, preferred);
                                                                break found;
                                                            }
                                                        }
                                                    }
                                                    result = new SuggestionResult(Float.NaN, 0, preferred);
                                                }
                                            }
                                        } else {
                                            result = new SuggestionResult(Float.NaN, 0, preferred);
                                        }
                                        DeclinedSuggestion wrapper = new DeclinedSuggestion();
                                        wrapper.word = typed;
                                        wrapper.result = result;
                                        pendingRevert = wrapper;
                                    } else if (!pickedTyped) {
                                        SuggestionController client = suggestionClient;
                                        if (client != null) {
                                            SuggestionController.applyCommit(client, typed, picked, CommitType.PICKED, null, null, 40);
                                        }
                                    }
                                }
                                if (atEnd) {
                                    editor.commit(" ");
                                }
                                editor.endBatch();
                            } else {
                                // A prediction pick is committed as a new word after the current
                                // text and learned as PREDICTED.
                                commitComposition();
                                SuggestionController client = suggestionClient;
                                if (client != null) {
                                    client.addWords(picked, getPrecedingWord());
                                }
                                recordWord(WordSource.PREDICTED, "", picked, getPrecedingWord(), null);
                                editor.commit(atEnd ? picked.concat(" ") : picked);
                                updateShift();
                            }
                            autoSpacePending = false;
                            lastSpaceAfter = picked;
                            // '\0' marks the space added after the pick, so a following space is
                            // swallowed and punctuation can pull that space back.
                            pendingSpaceChar = atEnd ? Character.valueOf('\0') : null;
                            lastTypedCandidate = null;
                            updateShiftAuto();
                            refreshSuggestionList();
                            return;
                        }
                        // Kana mode: an active composition commits the chosen conversion, and a
                        // prediction is typed as new text and learned.
                        if (composer.text().length() > 0) {
                            commitCandidate(picked);
                            return;
                        }
                        if (candidateList.isPrediction) {
                            editor.commit(picked);
                            recordAndSuggest(picked);
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-examines a committed word once the following text (nextWord) is known, and rewrites "word
     * + joiner" in place. It returns false when isWordLike refuses the context, no correction
     * differs from the word, or the text no longer ends with the old form. A spelling respell is
     * tried first. Otherwise a contextual correction is tried, but only for candidates marked
     * recorrectable.
     */
    public final boolean tryRecorrectWord(LastCandidate candidate, String nextWord, String joiner) {
        if (isWordLike(false)) {
            SuggestionController client = suggestionClient;
            String respelled = null;
            if (client != null) {
                String word = candidate.word;
                String before = candidate.before;
                boolean corrected = candidate.corrected;
                WordEngine engine = (WordEngine) client.target;
                synchronized (engine.lock) {
                    if (!engine.transliterate && engine.spellCheckEnabled) {
                        SuggestionEngine suggestions = engine.engine;
                        if (suggestions != null) {
                            PreferenceStore settings = engine.settings;
                            String pack = engine.currentPack;
                            if (pack != null && settings.getAutocorrectForLanguage(pack) != Mode.OFF) {
                                String context = before != null ? engine.maybeTransliterate(before) : null;
                                SpellingCorrector spelling = suggestions.lexicon.spelling;
                                if (spelling != null) {
                                    respelled = spelling.correct(word, context, nextWord, corrected);
                                    // A respelling that is a user word is not applied.
                                    if (respelled != null && suggestions.isUserWord(respelled)) {
                                        respelled = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (respelled != null && !respelled.equals(candidate.word)) {
                String original = new StringBuilder(candidate.word).append(joiner).toString();
                String replacement = new StringBuilder(respelled).append(joiner).toString();
                PendingEdit edit = new PendingEdit(original, replacement, null, null, 12);
                if (!replaceIfMatches(original, replacement)) {
                    return false;
                }
                pendingUndo = edit;
                if (Checks.equal(lastSpaceAfter, candidate.word)) {
                    lastSpaceAfter = respelled;
                    return true;
                }
            } else {
                if (!candidate.isCandidate) {
                    return false;
                }
                SuggestionController correctionClient = suggestionClient;
                if (correctionClient == null) {
                    return false;
                }
                String word = candidate.word;
                String before = candidate.before;
                FloatPairArray alignment = candidate.alignment;
                List candidates = candidate.candidates;
                WordEngine engine = (WordEngine) correctionClient.target;
                String correction = null;
                synchronized (engine.lock) {
                    if (!engine.transliterate && engine.spellCheckEnabled) {
                        SuggestionEngine suggestions = engine.engine;
                        if (suggestions != null) {
                            PreferenceStore settings = engine.settings;
                            String pack = engine.currentPack;
                            if (pack != null) {
                                Mode mode = settings.getAutocorrectForLanguage(pack);
                                if (mode != Mode.OFF) {
                                    PersistentWordStats limiter = engine.toleranceModel;
                                    if (!engine.settings.isPersonalised()) {
                                        limiter = null;
                                    }
                                    // Contextual correction is skipped when the personalised
                                    // tolerance model's significance check holds, or when the user
                                    // already confirmed this word pair.
                                    if (limiter == null || !PersistentWordStats.isSignificant(limiter.counters.get("NW"), ((Number) limiter.clock.invoke()).intValue())) {
                                        String found = suggestions.contextualCorrection(word, before, nextWord, mode == Mode.AGGRESSIVE, alignment, candidates);
                                        if (found != null && (limiter == null || !limiter.isConfirmedPair(word, found))) {
                                            boolean blocked = false;
                                            ArrayList others = engine.getEngines();
                                            for (int i = 0; i < others.size(); i++) {
                                                // If any engine finds nextWord a likely follower of
                                                // the word, the change is blocked.
                                                if (((SuggestionEngine) others.get(i)).isLikelyFollower(word, nextWord)) {
                                                    blocked = true;
                                                    break;
                                                }
                                            }
                                            if (!blocked) {
                                                // The correction is logged only when the next word
                                                // contains a letter, logging is enabled and the
                                                // typing-log preference is on.
                                                for (int i = 0; i < nextWord.length(); i++) {
                                                    if (Character.isLetter(nextWord.charAt(i))) {
                                                        if (engine.loggingEnabled && engine.settings.prefs.getBoolean("privacy.typingLog", false)) {
                                                            CorrectionLog log = engine.correctionLog;
                                                            if (log != null) {
                                                                log.record(word, found, nextWord);
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                                correction = found;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (correction == null) {
                    return false;
                }
                if (correction.equals(candidate.word)) {
                    correction = null;
                }
                if (correction == null) {
                    return false;
                }
                if (!replaceIfMatches(new StringBuilder(candidate.word).append(joiner).toString(), new StringBuilder(correction).append(joiner).toString())) {
                    return false;
                }
                String original = new StringBuilder(candidate.word).append(joiner).toString();
                String replacement = new StringBuilder(correction).append(joiner).toString();
                String typedWord = candidate.word;
                expireOldRecords();
                // The context stored with the entry is the 24 characters before the replaced text.
                // Example: correction "the" with joiner " cat." has length 8, so 32 characters are
                // read and the last 8 dropped.
                int replacedLength = correction.length() + joiner.length();
                String context = Chars.dropLast(editor.textBefore(replacedLength + 24), replacedLength);
                int id = ++historyCounter;
                long now = ((Number) clock.invoke()).longValue();
                UndoEntry entry = new UndoEntry(id, typedWord, correction, context, null, null, now, true);
                ArrayList undoStack = this.undoStack;
                undoStack.add(entry);
                // The stack is capped at 20 entries; overflow finalizes the oldest first.
                while (undoStack.size() > 20) {
                    finalizeRecord((UndoEntry) undoStack.remove(0));
                }
                UndoAction undo = new UndoAction(entry.id, typedWord, correction);
                pendingUndo = new PendingEdit(original, replacement, null, undo, 4);
                if (Checks.equal(lastSpaceAfter, candidate.word)) {
                    lastSpaceAfter = correction;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Fetches conversion candidates for the kana composition. Unchanged text with a non-empty list
     * only clears the selection. Otherwise an asynchronous lookup runs with a new request id, and
     * CandidateCallback receives the result. Without a lookup, or with empty text, the strip is
     * emptied.
     */
    public final void requestCandidates() {
        PlatformLookup lookup = dictionaryLookup;
        String text = composer.text();
        candidateIndex = -1;
        if (lookup != null) {
            JapaneseInput engine = lookup.engine;
            if (text.length() != 0) {
                if (text.equals(lastInputText) && !candidateList.items.isEmpty()) {
                    setCandidates(StripContent.copy(candidateList, null, -1, 0, 0, null, 32765));
                    return;
                }
                CandidateCallback callback = new CandidateCallback(this, text, (byte) 15);
                int requestId = engine.requestCounter.incrementAndGet();
                engine.executor.execute(new LookupTask(engine, requestId, lookup, text, callback));
                return;
            }
        }
        lastInputText = "";
        setCandidates(StripContent.EMPTY);
    }

    public final void suggestEmailDomains() {
        String prefix = editor.textBefore(64);
        for (int i = prefix.length() - 1; -1 < i; i--) {
            if (Drawings.isSeparator(prefix.charAt(i))) {
                prefix = prefix.substring(i + 1);
                break;
            }
        }
        ArrayList matches = new ArrayList<>();
        for (Object element : sourceWords) {
            String word = (String) element;
            if (KotlinStrings.startsWith(word, prefix, true) && !word.equalsIgnoreCase(prefix)) {
                matches.add(element);
            }
        }
        int at = Chars.indexOf(prefix, '@', 0, 6);
        Iterable domains;
        if (at >= 0) {
            int domainStart = at + 1;
            // A second '@' turns domain completion off.
            if (Chars.indexOf(prefix, '@', domainStart, 4) < 0) {
                String typedDomain = prefix.substring(domainStart);
                ArrayList known = new ArrayList<>();
                for (Object element : KeyboardLayoutLoader.EMAIL_DOMAINS) {
                    String domain = (String) element;
                    if (KotlinStrings.startsWith(domain, typedDomain, true) && !domain.equals(typedDomain)) {
                        known.add(element);
                    }
                }
                ArrayList completed = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(known, 10));
                domains = completed;
                for (int i = 0; i < known.size(); i++) {
                    String domain = (String) known.get(i);
                    String local = prefix.substring(0, domainStart);
                    completed.add(new StringBuilder(local).append(domain).toString());
                }
            } else {
                domains = EmptyList.INSTANCE;
            }
        } else {
            domains = EmptyList.INSTANCE;
        }
        ArrayList all = ListUtil.plus(matches, domains);
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Object item = all.get(i);
            String lower = ((String) item).toLowerCase(Locale.ROOT);
            if (seen.add(lower)) {
                unique.add(item);
            }
        }
        List top = ListUtil.take(unique, 3);
        StripContent content;
        if (top.isEmpty()) {
            content = StripContent.EMPTY;
        } else {
            content = centerSelected(new StripContent(top, 0, 0, prefix, prefix.length() == 0, null, 32670));
        }
        setCandidates(content);
    }

    /**
     * Looks up candidates for the selected reading, or uses the reading itself when there are
     * none, and resets the choice to the first. The rest of the text is shown converted to its
     * first lookup result.
     */
    public final void refreshSelection() {
        CursorSelection selection = this.cursorSelection;
        if (selection == null) {
            return;
        }
        String text = selection.text;
        PlatformLookup lookup = dictionaryLookup;
        int start = selection.start;
        String reading = text.substring(start, selection.length + start);
        List found;
        if (lookup != null) {
            found = lookup.lookup(reading);
        } else {
            found = EmptyList.INSTANCE;
        }
        selection.candidates = found.isEmpty() ? CollectionUtil.singleList(reading) : found;
        selection.index = 0;
        String rest = text.substring(selection.start + selection.length);
        if (rest.length() != 0 && lookup != null) {
            String best = (String) ListUtil.firstOrNull(lookup.lookup(rest));
            if (best != null) {
                rest = best;
            }
        }
        selection.remainder = rest;
        showComposingHighlight();
    }

    /**
     * Chooses the strip source: email completions, kana conversion or word suggestions. Word
     * suggestions are computed asynchronously from the preceding word, the context, earlier words
     * and tap positions. Correction is allowed only when nothing blocks it: a resumed word, an
     * accepted word, a resolver hit, a handle, or URL-like context.
     */
    public final void refreshSuggestions() {
        if (emailMode) {
            suggestEmailDomains();
            return;
        }
        if (usesKanaComposer()) {
            requestCandidates();
            return;
        }
        SuggestionController client = suggestionClient;
        LookupSource session = getSession();
        if (session == null) {
            setCandidates(StripContent.EMPTY);
            return;
        }
        String tag = session.getTag();
        if (tag.length() == 0) {
            setCandidates(StripContent.EMPTY);
            return;
        }
        // Without a suggestion client, only the resolver's result can be shown.
        if (client == null) {
            String correction = (String) wordResolver.invoke(tag);
            StripContent content;
            if (correction != null) {
                content = new StripContent(CollectionUtil.singleList(correction), 0, 0, null, false, null, 32254);
            } else {
                content = StripContent.EMPTY;
            }
            setCandidates(content);
            return;
        }
        boolean allowCorrection = pendingCorrection == null && !tag.equals(lastAcceptedWord) && wordResolver.invoke(tag) == null
                && !isHandleStart() && isWordLike(true);
        String previousWord = getPrecedingWord();
        String context = getPrecedingContext(previousWord);
        List previousWords = collectPrecedingWords(previousWord);
        FloatPairArray coords = buildGlideData(tag);
        SuggestionCallback callback = new SuggestionCallback(this, tag, client, (byte) 4);
        WordEngine engine = (WordEngine) client.target;
        int requestId = engine.loadCount.incrementAndGet();
        engine.executor.execute(new SuggestTask(engine, requestId, client, tag, previousWord, coords, context, previousWords, allowCorrection, callback));
    }

    /**
     * Clears the revert record. If a word around the cursor was marked for replacement, that
     * composing region is released and the strip emptied.
     */
    public final void cancelPendingRequest() {
        pendingRevertRecord = null;
        if (pendingReplace == null) {
            return;
        }
        pendingReplace = null;
        editor.finishComposing();
        setCandidates(StripContent.EMPTY);
    }

    /**
     * The composing text is the confirmed segments, then the current candidate, then the converted
     * remainder, with a background span over the current candidate. Example: confirmed "今日",
     * candidate "は" and an empty remainder put the span from 2 to 3.
     */
    public final void showComposingHighlight() {
        CursorSelection selection = this.cursorSelection;
        if (selection == null) {
            return;
        }
        String confirmed = ListUtil.joinToString(selection.confirmed, "", null, null, new ByteCallback((byte) 23), 30);
        String segment = (String) selection.candidates.get(selection.index);
        String display = CommonUtils.concat3(confirmed, segment, selection.remainder);
        int start = confirmed.length();
        int end = segment.length() + confirmed.length();
        InputConnectionHelper editor = this.editor;
        SpannableString spannable = new SpannableString(display);
        if (start >= 0 && start < end && end <= display.length()) {
            spannable.setSpan(new BackgroundColorSpan(1430092799), start, end, 33);
        }
        InputConnection connection = editor.prepareConnection();
        if (connection != null) {
            connection.setComposingText(spannable, 1);
        }
        composingDirty = true;
        setCandidates(new StripContent(selection.candidates, selection.index, 0, null, false, null, 32764));
    }

    /**
     * Replaces removedText before the cursor with insertedText in one batch, but only when the
     * text ends with removedText at a word boundary; returns whether it did.
     */
    public final boolean replaceIfMatches(String removedText, String insertedText) {
        if (!endsWithWord(removedText)) {
            return false;
        }
        InputConnectionHelper editor = this.editor;
        editor.beginBatch();
        try {
            editor.deleteAround(removedText.length());
            editor.commit(insertedText);
        } finally {
            editor.endBatch();
        }
        return true;
    }

    /**
     * Drops all per-word state: pending requests, the undo offer, retype and glide data,
     * auto-space and timing. A declined suggestion is reported as DECLINED. The composer and the
     * undo stack are left as they are.
     */
    public final void resetAll() {
        cancelPendingRequest();
        lastTyped = null;
        recentText.setLength(0);
        lastTypedCandidate = null;
        dismissPendingRevert(true);
        pendingUndo = null;
        finalizeUndo(null);
        clearGlide();
        lastAutocorrect = null;
        previousCorrection = null;
        lastSpaceAfter = null;
        autoSpacePending = false;
        pendingCorrection = null;
        lastAcceptedWord = null;
        pendingSpaceChar = null;
        lastSpaceTime = -4611686018427387904L;
        lastSpaceIndex = -1;
        savedCursor = -1;
        candidateIndex = -1;
    }

    /**
     * Settles the correction offered for undo. A null kind drops it silently. KEPT also marks its
     * stack entry kept, commits its typing log and counts its held taps. UNDONE removes the entry.
     */
    public final void finalizeUndo(CommitType kind) {
        CorrectionRecord record = undoableCorrection;
        if (record != null) {
            int id = record.id;
            UndoEntry match = null;
            // Cleared before reporting, so a second call does nothing.
            undoableCorrection = null;
            if (kind != null) {
                SuggestionController client = suggestionClient;
                if (client != null) {
                    SuggestionController.applyCommit(client, record.word, record.original, kind, record.result, null, 32);
                }
                ArrayList undoStack = this.undoStack;
                if (kind == CommitType.KEPT) {
                    for (int i = 0; i < undoStack.size(); i++) {
                        UndoEntry entry = (UndoEntry) undoStack.get(i);
                        if (entry.id == id) {
                            match = entry;
                            break;
                        }
                    }
                    if (match != null) {
                        match.kept = true;
                    }
                    ime.commitTypingLog(id);
                    ime.commitGesture(id);
                }
                if (kind == CommitType.UNDONE) {
                    CollectionUtils.removeAllMatching(undoStack, new UndoCorrectionPredicate(record, (byte) 1));
                }
            }
        }
    }

    /**
     * Learns that word followed the previous entry, then shows predictions for what comes next.
     */
    public final void recordAndSuggest(String word) {
        PlatformLookup lookup = dictionaryLookup;
        String previous = lastTyped;
        // Learn which text followed the previous entry
        if (previous != null && lookup != null) {
            JapaneseInput engine = lookup.engine;
            if (engine.learningAllowed) {
                CountingMemory memory = engine.history;
                LinkedHashMap table = memory.table;
                // The key is the last 12 characters of the previous entry, and the follower count
                // for word goes up by one. Entries containing a tab, or a word containing a
                // newline, are not learned.
                if (previous.length() != 0 && word.length() != 0 && !Chars.containsChar(previous, '\t') && !Chars.containsChar(word, '\t')
                        && !Chars.containsChar(word, '\n')) {
                    String key = Chars.takeLast(previous, 12);
                    Object counts = table.get(key);
                    if (counts == null) {
                        counts = new HashMap<>();
                        table.put(key, counts);
                    }
                    HashMap map = (HashMap) counts;
                    Integer count = (Integer) map.get(word);
                    map.put(word, (count != null ? count.intValue() : 0) + 1);
                    memory.dirty = true;
                    // Past 2000 keys, the table is cut to 1500 by removing keys from the start of
                    // its iteration order. Example: 2001 keys means 501 are removed.
                    if (table.size() > 2000) {
                        Set keys = table.keySet();
                        Iterator iterator = ListUtil.take((Iterable) keys, table.size() - 1500).iterator();
                        while (iterator.hasNext()) {
                            table.remove((String) iterator.next());
                        }
                    }
                }
            }
        }
        lastTyped = word;
        StringBuilder recent = recentText;
        recent.append(word);
        if (recent.length() > 16) {
            recent.delete(0, recent.length() - 16);
        }
        List items = EmptyList.INSTANCE;
        List predictions;
        if (lookup != null) {
            String text = recent.toString();
            JapaneseInput engine = lookup.engine;
            // No predictions are made right after sentence-ending punctuation.
            if (text.length() != 0 && !Chars.containsChar("\u3002\uff01\uff1f!?", Chars.lastChar(text))) {
                AbstractCollection collected = new LinkedHashSet<>();
                CountingMemory memory = engine.history;
                // Tries the longest suffix of the recent text (up to 12 characters) down to one
                // character. The first suffix with followers seen at least twice gives up to three
                // of them. Prefix-index predictions for the longest known suffix come next, then
                // the defaults if both are empty, capped at 8.
                int length = Math.min(12, text.length());
                Iterable learned;
                while (true) {
                    if (length <= 0) {
                        learned = items;
                        break;
                    }
                    HashMap counts = (HashMap) memory.table.get(Chars.takeLast(text, length));
                    if (counts != null) {
                        Set entries = counts.entrySet();
                        if (entries != null) {
                            ArrayList frequent = new ArrayList<>();
                            for (Object entry : entries) {
                                if (((Number) ((Map.Entry) entry).getValue()).intValue() >= 2) {
                                    frequent.add(entry);
                                }
                            }
                            if (!frequent.isEmpty()) {
                                Iterable top = ListUtil.take(ListUtil.sortedWith(frequent, new ByteComparator((byte) 19)), 3);
                                ArrayList words = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(top, 10));
                                learned = words;
                                for (Map.Entry entry : (Iterable<Map.Entry>) top) {
                                    words.add((String) entry.getKey());
                                }
                                break;
                            }
                        }
                    }
                    length--;
                }
                CollectionUtils.addAllInto(learned, collected);
                PrefixTrie index = engine.prefixIndex;
                if (index != null) {
                    int size = Math.min(index.depth, text.length());
                    while (true) {
                        List found;
                        if (size > 0) {
                            found = (List) index.table.get(Chars.takeLast(text, size));
                            if (found == null) {
                                size--;
                                continue;
                            }
                        } else {
                            found = items;
                        }
                        CollectionUtils.addAllInto(found, collected);
                        break;
                    }
                }
                if (collected.isEmpty() && engine.prefixIndex != null) {
                    CollectionUtils.addAllInto(JapaneseInput.DEFAULT_PREDICTIONS, collected);
                }
                predictions = ListUtil.take(collected, 8);
            } else {
                predictions = items;
            }
        } else {
            predictions = null;
        }
        if (predictions != null) {
            items = predictions;
        }
        StripContent content;
        if (items.isEmpty()) {
            content = StripContent.EMPTY;
        } else {
            content = new StripContent(items, 0, 0, null, false, null, 32762);
        }
        setCandidates(content);
    }

    /**
     * The declined suggestion is always cleared, but reported only when reportDeclined is true.
     */
    public final void dismissPendingRevert(boolean reportDeclined) {
        DeclinedSuggestion wrapper = pendingRevert;
        if (wrapper != null) {
            pendingRevert = null;
            if (reportDeclined) {
                SuggestionController client = suggestionClient;
                if (client != null) {
                    client.commitWord((String) wrapper.word, true);
                }
                SuggestionController commitClient = suggestionClient;
                if (commitClient != null) {
                    String word = (String) wrapper.word;
                    SuggestionResult result = (SuggestionResult) wrapper.result;
                    SuggestionController.applyCommit(commitClient, word, word, CommitType.DECLINED, result, null, 32);
                }
            }
        }
    }

    /**
     * Keeps the tap lists aligned with the composing word. A shortened word (the old text starts
     * with the new one) trims the lists. Any other change refills them with NaN for the new length
     * and drops glide and retype data. Example: "cart" to "car" trims to 3; "cat" to "dog" gives
     * three NaN entries.
     */
    public final void updateTouchBuffer(String text) {
        Float nan = Float.NaN;
        if (Checks.equal(text, lastGlideText)) {
            return;
        }
        ArrayList ys = touchYs;
        ArrayList xs = touchXs;
        if (KotlinStrings.startsWith(lastGlideText, text, false)) {
            while (xs.size() > text.length()) {
                xs.remove(xs.size() - 1);
                ys.remove(ys.size() - 1);
            }
        } else {
            xs.clear();
            ys.clear();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                xs.add(nan);
                ys.add(nan);
            }
            clearGlide();
            lastAutocorrect = null;
        }
        lastGlideText = text;
    }

    /**
     * Reports an entry as KEPT the first time only; kept is set first so later calls do nothing.
     */
    public final void finalizeRecord(UndoEntry entry) {
        if (!entry.kept) {
            entry.kept = true;
            SuggestionController client = suggestionClient;
            CommitType kept = CommitType.KEPT;
            if (entry.reportOnly) {
                if (client != null) {
                    client.reportAction(entry.word, entry.corrected, kept);
                }
            } else if (client != null) {
                SuggestionController.applyCommit(client, entry.word, entry.corrected, kept, entry.result, null, 32);
            }
        }
    }

    /**
     * Committed text is written first, then new composing text is shown, in katakana when that
     * mode is on. Without new composing text, a leftover composing span is set to empty.
     */
    public final void commitResult(ComposeResult result) {
        String committedText = result.committedText;
        String composingText = result.composingText;
        InputConnectionHelper editor = this.editor;
        if (committedText.length() > 0) {
            editor.commit(applyKatakana(result.committedText));
            composingDirty = false;
        }
        if (composingText.length() > 0) {
            editor.setComposing(applyKatakana(composingText));
            composingDirty = true;
            return;
        }
        if (composingDirty) {
            editor.setComposing("");
            composingDirty = false;
        }
    }

    // Turns the word right before the cursor back into the composing word
    public final boolean resumeWordBeforeCursor() {
        LookupSource session = getSession();
        // Runs only in word mode with a suggestion client, a lookup session that is not a
        // CustomSource, and an empty composing word.
        if (session != null && !(session instanceof CustomSource) && suggestionClient != null && session.getTag().length() <= 0) {
            InputConnectionHelper editor = this.editor;
            String before = editor.textBefore(48);
            int start;
            for (start = before.length(); start > 0; start--) {
                if (!WordBuffer.Companion.isWordChar(before.charAt(start - 1))) {
                    break;
                }
            }
            // The word runs back from the cursor over word characters and must contain a letter.
            // It is refused when it may extend past the 48-character window, continues after the
            // cursor, or cannot be marked as composing. Example: "hello wor" gives "wor", with the
            // previous-word context taken from "hello ".
            String word = before.substring(start);
            for (int i = 0; i < word.length(); i++) {
                if (Character.isLetter(word.charAt(i))) {
                    if (start == 0 && before.length() == 48) {
                        return false;
                    }
                    String after = editor.textAfter(1);
                    if (after.length() > 0 && WordBuffer.Companion.isWordChar(after.charAt(0))) {
                        return false;
                    }
                    if (!editor.composeBefore(word.length())) {
                        return false;
                    }
                    session.resolve(word);
                    composingDirty = true;
                    pendingCorrection = word;
                    autoSpacePending = false;
                    pendingUndo = null;
                    finalizeUndo(null);
                    candidateIndex = -1;
                    lastSpaceAfter = JapaneseCompanion.normalizeWord(before.substring(0, start));
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final List applyCaseMode(List words) {
        // Case follows the shift state by ordinal: 0 leaves the words as they are, 1 and 2
        // capitalise the first letter, and 3 uppercases everything.
        int ordinal = shiftState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    ArrayList upper = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(words, 10));
                    Iterator iterator = words.iterator();
                    while (iterator.hasNext()) {
                        upper.add(((String) iterator.next()).toUpperCase(Locale.ROOT));
                    }
                    return upper;
                }
                WhenUtil.noBranchMatched();
                return null;
            }
            ArrayList titled = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(words, 10));
            for (String word : (List<String>) words) {
                if (word.length() > 0) {
                    word = Chars.titlecase(word.charAt(0)) + word.substring(1);
                }
                titled.add(word);
            }
            return titled;
        }
        return words;
    }

    /**
     * Shows the chosen candidate as composing text and marks it selected in the strip.
     */
    public final void setCandidateIndex(int index) {
        candidateIndex = index;
        String candidate = (String) candidateList.items.get(index);
        editor.setComposing(candidate);
        composingDirty = true;
        setCandidates(StripContent.copy(candidateList, null, index, 0, 0, null, 32765));
    }

    public final boolean isAutoCapitalizeContext() {
        if (!usesKanaComposer()) {
            InputConnectionHelper editor = this.editor;
            EditorInfo info = ime.getCurrentInputEditorInfo();
            if (info != null) {
                int inputType = info.inputType;
                boolean autoCap = (Boolean) editor.selectionAccessor.invoke();
                int inputClass = inputType & InputType.TYPE_MASK_CLASS;
                resolve: {
                    if (inputClass == InputType.TYPE_CLASS_TEXT) {
                        int variation = inputType & InputType.TYPE_MASK_VARIATION;
                        // Email, URI, password and similar fields are never capitalized
                        if (variation == InputType.TYPE_TEXT_VARIATION_URI
                                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                            inputType = 0;
                            break resolve;
                        }
                    }
                    // Fields with no cap flags get sentence caps only when
                    // editor.selectionAccessor returns true and the field is an ordinary prose
                    // text field that allows suggestions.
                    if ((inputType & (InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                            | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)) == 0) {
                        if (autoCap && inputClass == InputType.TYPE_CLASS_TEXT
                                && (InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS & inputType) == 0) {
                            int variation = inputType & InputType.TYPE_MASK_VARIATION;
                            if (variation == InputType.TYPE_TEXT_VARIATION_NORMAL
                                    || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT
                                    || variation == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
                                    || variation == InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
                                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                                inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                            } else {
                                inputType = 0;
                            }
                        } else {
                            inputType = 0;
                        }
                    }
                }
                // getCursorCapsMode then decides whether caps apply at the cursor.
                if (inputType != 0) {
                    InputConnection connection = editor.service.getCurrentInputConnection();
                    if (connection != null && connection.getCursorCapsMode(inputType) != 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Up to 12 words before word, oldest first, as context. "^" gives an empty list, and null
     * means the text before the cursor does not end with word. Collection stops at the start of
     * the text, at a newline, or at sentence punctuation unless isMidSentence says otherwise.
     */
    public final List collectPrecedingWords(String word) {
        if (word != null) {
            if (word.equals("^")) {
                return EmptyList.INSTANCE;
            }
            int offset;
            if (composingDirty) {
                offset = composer.text().length();
            } else {
                offset = 0;
            }
            String context = editor.textBefore(offset + 160);
            String text = Chars.dropLast(context, Math.min(offset, context.length()));
            int i = text.length() - 1;
            String trailing;
            while (true) {
                if (-1 >= i) {
                    trailing = text;
                    break;
                }
                char c = text.charAt(i);
                if (!Drawings.isSeparator(c) && !Chars.containsChar("\"'\u201d\u2019\u00bb)]", c)) {
                    i++;
                    trailing = text.substring(i);
                    break;
                }
                i--;
            }
            String remaining = Chars.dropLast(text, trailing.length());
            if (!remaining.endsWith(word)) {
                return null;
            }
            ArrayList words = new ArrayList<>();
            while (words.size() < 12) {
                int j = remaining.length() - 1;
                String gap;
                while (true) {
                    if (-1 >= j) {
                        gap = remaining;
                        break;
                    }
                    char c = remaining.charAt(j);
                    if (!Drawings.isSeparator(c) && !Chars.containsChar("\"'\u201d\u2019\u00bb)]", c)) {
                        j++;
                        gap = remaining.substring(j);
                        break;
                    }
                    j--;
                }
                String head = Chars.dropLast(remaining, gap.length());
                if (head.length() == 0) {
                    break;
                }
                if (!words.isEmpty()) {
                    if (Chars.containsChar(gap, '\n')) {
                        break;
                    }
                    if (Chars.containsChar(".!?\u2026\u3002\uff01\uff1f", Chars.lastChar(head)) && gap.length() > 0
                            && !JapaneseCompanion.isMidSentence(head)) {
                        break;
                    }
                }
                int k = head.length() - 1;
                CharSequence throughWord;
                scan: {
                    if (k >= 0) {
                        while (true) {
                            int next = k - 1;
                            char c = head.charAt(k);
                            if (WordBuffer.Companion.isWordChar(c)) {
                                k++;
                                throughWord = head.subSequence(0, k);
                                break scan;
                            }
                            if (next < 0) {
                                break;
                            }
                            k = next;
                        }
                    }
                    throughWord = "";
                }
                String previous = JapaneseCompanion.normalizeWord(throughWord.toString());
                if (previous == null) {
                    break;
                }
                words.add(previous);
                CharSequence rest = "";
                int m = head.length() - 1;
                if (m >= 0) {
                    while (true) {
                        int next = m - 1;
                        char c = head.charAt(m);
                        if (WordBuffer.Companion.isWordChar(c)) {
                            m++;
                            rest = head.subSequence(0, m);
                            break;
                        }
                        if (next < 0) {
                            break;
                        }
                        m = next;
                    }
                }
                // Each step drops the normalized word from the end of the text and continues with
                // what remains.
                remaining = Chars.dropLast(rest.toString(), previous.length());
            }
            Collections.reverse(words);
            return words;
        }
        return null;
    }

    /**
     * Field input is ending. Any selected conversion is committed, the composer flushed and undo
     * offers settled silently.
     */
    public final void finishInput() {
        editCount++;
        cancelPendingRequest();
        if (cursorSelection != null) {
            commitCursorSegment(true);
        } else if (usesKanaComposer()) {
            int index = candidateIndex;
            if (index >= 0) {
                commitCandidate((String) candidateList.items.get(index));
            }
        }
        boolean hadComposing = composingDirty;
        flushComposer();
        pendingUndo = null;
        finalizeUndo(null);
        pendingSpaceChar = null;
        lastSpaceTime = -4611686018427387904L;
        if (hadComposing) {
            setCandidates(StripContent.EMPTY);
        }
    }

    /**
     * symbolMode is cleared on every call; the keyboard view is updated only when the layer
     * changes.
     */
    public final void setLayer(String layer) {
        symbolMode = false;
        if (!currentLayer.equals(layer)) {
            currentLayer = layer;
            ime.requireInputView().getKeyboard().setLayer(layer);
        }
    }

    public final void setShiftState(ShiftState state) {
        if (shiftState != state) {
            shiftState = state;
            ime.requireInputView().getKeyboard().setShift(state);
        }
    }

    public final void clearGlide() {
        glideBuffer.setLength(0);
        glideXs.clear();
        glideYs.clear();
        glideIndex = -1;
    }

    /**
     * Commits the composing word, possibly autocorrected, and reports it. Returns null when
     * nothing is composing. Otherwise it returns a plan with the typed and committed word, the
     * previous context, the correction and the log id (-1 without a correction). allowCorrection
     * enables correction, learn enables learning, and strict is passed on to isWordLike.
     */
    public final CommitPlan commitAndLearn(boolean allowCorrection, boolean learn, boolean strict) {
        LookupSource session = getSession();
        if (session != null) {
            String typed = session.getTag();
            if (typed.length() != 0) {
                String resumed = pendingCorrection;
                DeclinedSuggestion revert = pendingRevert;
                // revertPending means the user is re-editing the word whose suggestion they
                // declined. That decline stays pending, and the word counts as accepted.
                boolean revertPending = revert != null && resumed != null && typed.equals((String) revert.word);
                if (!revertPending) {
                    dismissPendingRevert(isTrailingWordMatch());
                }
                boolean alreadyAccepted = typed.equals(lastAcceptedWord) || revertPending;
                boolean wasAutoSpace = autoSpacePending;
                autoSpacePending = false;
                String previousWord = getPrecedingWord();
                boolean handle = isHandleStart();
                boolean learnWord = learn && !handle;
                FloatPairArray coords = buildGlideData(typed);
                List previousWords = collectPrecedingWords(previousWord);
                boolean tryCorrect = allowCorrection && isWordLike(strict);
                SuggestionResult correction = null;
                // Correction is requested only when nothing marks the word as intended: a handle,
                // an auto-space commit, a resumed edit, an accepted word or a resolver hit. A
                // suggestion equal to the typed word counts as no correction.
                if (tryCorrect && !handle && !wasAutoSpace && resumed == null && !alreadyAccepted && wordResolver.invoke(typed) == null) {
                    SuggestionController client = suggestionClient;
                    if (client != null) {
                        correction = client.getSuggestions(typed, previousWord, getPrecedingContext(previousWord), previousWords, coords);
                        if (correction != null && Checks.equal(correction.word, typed)) {
                            correction = null;
                        }
                    }
                }
                String previousContext = lastSpaceAfter;
                int logId;
                if (correction != null) {
                    // The stack entry stores the 24 characters before the composing word; expired
                    // entries are settled first.
                    expireOldRecords();
                    int offset;
                    if (composingDirty) {
                        offset = composer.text().length();
                    } else {
                        offset = 0;
                    }
                    String context = Chars.dropLast(editor.textBefore(offset + 24), offset);
                    UndoEntry entry = new UndoEntry(++historyCounter, typed, correction.word, context, correction, coords,
                            ((Number) clock.invoke()).longValue(), false);
                    ArrayList undoStack = this.undoStack;
                    undoStack.add(entry);
                    while (undoStack.size() > 20) {
                        finalizeRecord((UndoEntry) undoStack.remove(0));
                    }
                    logId = entry.id;
                } else {
                    logId = -1;
                }
                if (correction != null) {
                    commitResult(session.resolve(correction.word));
                }
                String committed;
                if (correction == null || (committed = correction.word) == null) {
                    committed = typed;
                }
                // Learning: an accepted word is confirmed, and a freshly typed word is learned
                // unless it is the resumed word. Corrected and auto-spaced words are not confirmed
                // here.
                if (correction == null && !wasAutoSpace && !revertPending) {
                    if (alreadyAccepted) {
                        SuggestionController client = suggestionClient;
                        if (client != null) {
                            client.commitWord(typed, true);
                        }
                    } else if (learnWord && !typed.equals(resumed)) {
                        SuggestionController client = suggestionClient;
                        if (client != null) {
                            client.commitWord(typed, false);
                        }
                    }
                }
                if (learnWord) {
                    SuggestionController client = suggestionClient;
                    if (client != null) {
                        client.addWords(committed, previousWord);
                    }
                }
                GlideRecord retype = lastAutocorrect;
                // A pending retype is reported only when no correction replaced the word.
                if (retype != null && correction == null && !handle && !wasAutoSpace) {
                    SuggestionController client = suggestionClient;
                    if (client != null) {
                        SuggestionController.applyCommit(client, retype.typed, retype.word, CommitType.RETYPED, null, committed, 8);
                    }
                }
                lastAutocorrect = null;
                clearGlide();
                CorrectionRecord previous = previousCorrection;
                // Typing again the word whose correction was just undone reports that correction
                // as UNDONE.
                if (previous != null) {
                    String word = previous.word;
                    if (alreadyAccepted && word.equals(typed)) {
                        SuggestionController client = suggestionClient;
                        if (client != null) {
                            SuggestionController.applyCommit(client, word, previous.original, CommitType.UNDONE, previous.result, null, 32);
                        }
                    }
                }
                previousCorrection = null;
                // lastSpaceAfter becomes the part of the committed text after its last space.
                lastSpaceAfter = Chars.afterLast(committed, ' ');
                if (!wasAutoSpace) {
                    recordWord(correction != null ? WordSource.AUTOCORRECTED : WordSource.TYPED, typed, committed, previousWord, coords);
                }
                // recorrectable repeats the correction conditions, so tryRecorrectWord only
                // revisits words that could have been corrected.
                boolean recorrectable = tryCorrect && !handle && !wasAutoSpace && resumed == null && !alreadyAccepted && wordResolver.invoke(typed) == null;
                boolean autocorrected = correction != null;
                FloatPairArray alignment = coords != null && committed.equals(typed) ? coords : null;
                lastTypedCandidate = new LastCandidate(committed, previousWord, autocorrected, typed, recorrectable, alignment, previousWords);
                return new CommitPlan(typed, committed, previousContext, correction, coords, logId);
            }
        }
        return null;
    }

    /**
     * Counts a finished word in the typing statistics by how it came about (typed, autocorrected,
     * picked, predicted or glided), keeps its taps for the key aim and writes its typing-log record.
     */
    public final void recordWord(WordSource source, String typed, String committed, String previousWord, FloatPairArray coords) {
        WordSource typedSource = WordSource.TYPED;
        WordSource correctedSource = WordSource.AUTOCORRECTED;
        KeybInputMethodService ime = this.ime;
        GlyphAccumulator recorder = ime.typingRecorder;
        if (recorder == null) {
            Checks.throwUninitialized("recorder");
            throw null;
        }
        TapLog tapBuffer = recorder.sink;
        ArrayList samples = tapBuffer.entries;
        // With the recorder off, buffered taps are discarded and nothing is counted.
        if (!recorder.enabled) {
            samples.clear();
            tapBuffer.enabled = true;
        } else {
            UsageStatsStore stats = (UsageStatsStore) recorder.statsSource.invoke();
            stats.addUsage(StatKey.WORDS, 1L);
            // Counters by source ordinal. 0 adds nothing extra, and 1 counts an autocorrection. 2
            // counts a pick with letters saved equal to committed minus typed length, for example
            // "hel" to "hello" saves 2. 3 counts a pick with the whole committed length. 4 counts
            // a glide word with taps saved equal to the length minus one.
            int ordinal = source.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    StatKey lettersSaved = StatKey.LETTERS_SAVED;
                    StatKey picks = StatKey.PICKS;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                WhenUtil.noBranchMatched();
                                return;
                            }
                            stats.addUsage(StatKey.GLIDE_WORDS, 1L);
                            long tapsSaved = committed.length() - 1;
                            stats.addUsage(StatKey.GLIDE_TAPS_SAVED, tapsSaved);
                        } else {
                            stats.addUsage(picks, 1L);
                            stats.addUsage(lettersSaved, committed.length());
                        }
                    } else {
                        stats.addUsage(picks, 1L);
                        stats.addUsage(lettersSaved, committed.length() - typed.length());
                    }
                } else {
                    stats.addUsage(StatKey.AUTOCORRECTIONS, 1L);
                }
            }
            if (source != typedSource && source != correctedSource && source != WordSource.PICKED) {
                samples.clear();
                tapBuffer.enabled = true;
            } else {
                ImeListenerAdapter geometry = (ImeListenerAdapter) recorder.listenerSource.invoke();
                DispatchLambda centers = new DispatchLambda(geometry, (byte) 24);
                // Taps are kept only when they spell the word with at most one differing letter
                List normalized = EmptyList.INSTANCE;
                build: {
                    // Taps are used only when there is one per typed letter, each tap's key equals
                    // that letter lowercased, the typed and committed words are equally long and
                    // have at least 2 letters.
                    if (tapBuffer.enabled && samples.size() == typed.length() && typed.length() == committed.length() && typed.length() >= 2) {
                        for (int i = 0; i < samples.size(); i++) {
                            if (((TapRecord) samples.get(i)).key != Character.toLowerCase(typed.charAt(i))) {
                                break build;
                            }
                        }
                        int differences = 0;
                        for (int i = 0; i <= typed.length() - 1; i++) {
                            if (Character.toLowerCase(typed.charAt(i)) != Character.toLowerCase(committed.charAt(i))) {
                                differences++;
                            }
                        }
                        if (differences <= 1) {
                            ArrayList points = new ArrayList<>();
                            for (int i = 0; i < samples.size(); i++) {
                                char keyChar = Character.toLowerCase(committed.charAt(i));
                                TripleValue box = (TripleValue) centers.invoke(keyChar);
                                TouchSample sample;
                                if (box == null) {
                                    sample = null;
                                } else {
                                    float centerX = ((Number) box.first).floatValue();
                                    float centerY = ((Number) box.second).floatValue();
                                    float size = ((Number) box.third).floatValue();
                                    // Each tap becomes an offset from the committed letter's key
                                    // center in key sizes. Example: tap x 110, center 100, size 40
                                    // gives 0.25.
                                    sample = new TouchSample(keyChar,
                                            (((TapRecord) samples.get(i)).x - centerX) / size,
                                            (((TapRecord) samples.get(i)).y - centerY) / size);
                                }
                                if (sample != null) {
                                    points.add(sample);
                                }
                            }
                            normalized = points;
                        }
                    }
                }
                samples.clear();
                tapBuffer.enabled = true;
                // Taps of an autocorrected word are held in pendingTaps; taps of other words are
                // counted right away.
                if (source == correctedSource) {
                    recorder.pendingTaps = normalized;
                } else {
                    recorder.collectStats(normalized);
                }
            }
            recorder.scheduleSave.invoke();
        }
        // The log row holds "W", Unix seconds, the layout, the previous word, the typed word, the
        // committed word, the source name and the coordinates.
        if (ime.typingLogEnabled) {
            TypingLogWriter writer = ime.getTypingLog();
            GlyphAccumulator logRecorder = ime.typingRecorder;
            if (logRecorder == null) {
                Checks.throwUninitialized("recorder");
                throw null;
            }
            String layoutName = logRecorder.layoutName;
            String sourceName = source.name();
            String coordinates = coords != null
                    ? ListUtil.joinToString(RangeUtil.until(0, coords.xs.length), ";", null, null, new CoordFormatter(coords, (byte) 1), 30)
                    : "";
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
            String context = previousWord == null ? "" : previousWord;
            String[] row = new String[8];
            row[0] = "W";
            row[1] = timestamp;
            row[2] = layoutName;
            row[3] = context;
            row[4] = typed;
            row[5] = committed;
            row[6] = sourceName;
            row[7] = coordinates;
            writer.write(row);
        }
    }

    /**
     * Commits a conversion choice, teaching the lookup when it differs from the reading, and
     * starts predictions from it.
     */
    public final void commitCandidate(String word) {
        String text = composer.text();
        if (!Checks.equal(word, text)) {
            PlatformLookup lookup = dictionaryLookup;
            if (lookup != null) {
                lookup.recordSelection(text, word);
            }
        }
        editor.commit(word);
        composingDirty = false;
        composer.reset();
        candidateIndex = -1;
        recordAndSuggest(word);
    }

    /**
     * Next-word suggestions for the preceding word, adjusted to the shift state and arranged
     * around the middle slot.
     */
    public final void refreshSuggestionList() {
        SuggestionController client = suggestionClient;
        String previousWord = getPrecedingWord();
        if (client != null && previousWord != null) {
            List words = applyCaseMode(client.getNextWords(previousWord, getPrecedingContext(previousWord), collectPrecedingWords(previousWord)));
            StripContent content;
            if (words.isEmpty()) {
                content = StripContent.EMPTY;
            } else {
                content = centerSelected(new StripContent(words, -1, 0, null, false, null, 32760));
            }
            setCandidates(content);
            return;
        }
        setCandidates(StripContent.EMPTY);
    }

    public final void commitRaw(String text) {
        cancelPendingRequest();
        commitComposition();
        editor.commit(text);
        resetAll();
        updateShiftAuto();
        setCandidates(StripContent.EMPTY);
    }

    /**
     * Three-slot strip after a correction: a next-word suggestion, the word itself and another
     * suggestion. Suggestions equal to the word are dropped, and missing slots stay null. The word
     * lands at index 1, which is passed to the strip along with the items.
     */
    public final void showCandidatesFor(String word) {
        String previousWord = getPrecedingWord();
        List others = EmptyList.INSTANCE;
        if (previousWord != null) {
            SuggestionController client = suggestionClient;
            List next;
            if (client != null) {
                next = client.getNextWords(previousWord, getPrecedingContext(previousWord), collectPrecedingWords(previousWord));
            } else {
                next = null;
            }
            if (next != null) {
                others = next;
            }
            ArrayList filtered = new ArrayList<>();
            for (Object element : applyCaseMode(others)) {
                if (!Checks.equal((String) element, word)) {
                    filtered.add(element);
                }
            }
            others = ListUtil.take(filtered, 2);
        }
        ArrayList items = ArrayUtil.arrayListOf(new String[]{(String) ListUtil.getOrNull(0, others), word, (String) ListUtil.getOrNull(1, others)});
        setCandidates(new StripContent(items, -1, items.indexOf(word), null, false, null, 32752));
    }

    /**
     * Commits the kana composition without conversion: the segment-conversion text when active,
     * otherwise the flushed composer, optionally as katakana. Returns false when nothing is
     * composing.
     */
    public final boolean flushComposition(boolean asKatakana) {
        if (!isComposing()) {
            return false;
        }
        editCount++;
        CursorSelection selection = this.cursorSelection;
        String text;
        if (selection == null || (text = selection.text) == null) {
            text = composer.flush().committedText;
        }
        this.cursorSelection = null;
        String converted = asKatakana ? KanaConverter.toKatakana(text) : text;
        editor.commit(converted);
        composer.reset();
        composingDirty = false;
        candidateIndex = -1;
        lastInputText = "";
        setCandidates(StripContent.EMPTY);
        return true;
    }

    /**
     * fixedCandidate overrides only empty or pending content. Content equal to what is shown is
     * not pushed again, and suppressPushes keeps changes off the service while still recording
     * them.
     */
    public final void setCandidates(StripContent content) {
        String fixed = fixedCandidate;
        if (fixed != null) {
            if (!Checks.equal(content, StripContent.EMPTY) && !Checks.equal(content, StripContent.PENDING)) {
                fixed = null;
            }
            if (fixed != null) {
                List items = CollectionUtil.singleList(fixed);
                content = new StripContent(items, 0, 0, null, true, null, 28606);
            }
        }
        if (!Checks.equal(candidateList, content)) {
            candidateList = content;
            if (!suppressPushes) {
                ime.showStripContent(content);
            }
        }
    }

    /**
     * includeCurrent false is used once the last segment has already been confirmed.
     */
    public final void commitCursorSegment(boolean includeCurrent) {
        CursorSelection selection = this.cursorSelection;
        if (selection == null) {
            return;
        }
        String confirmed = ListUtil.joinToString(selection.confirmed, "", null, null, new ByteCallback((byte) 23), 30);
        String rest;
        if (includeCurrent) {
            Object segment = selection.candidates.get(selection.index);
            String remainder = selection.remainder;
            rest = segment + remainder;
        } else {
            rest = "";
        }
        String text = confirmed.concat(rest);
        this.cursorSelection = null;
        editor.commit(text);
        composingDirty = false;
        composer.reset();
        candidateIndex = -1;
        recordAndSuggest(text);
    }

    /**
     * The marked region must still read revert.expected and must not follow a word character, or
     * the replacement would merge with another word. textBefore(start + 1) begins with the
     * character just before the region.
     */
    public final boolean checkRevertable(PendingRevert revert) {
        int start = revert.start;
        InputConnectionHelper editor = this.editor;
        if (editor.textBefore(start).concat(editor.textAfter(revert.length)).equals((String) revert.expected)) {
            int probe = revert.start + 1;
            if (editor.textBefore(probe).length() >= probe && WordBuffer.Companion.isWordChar(editor.textBefore(probe).charAt(0))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Only ON and AUTO are recomputed, so a one-shot shift drops after one character while OFF and
     * LOCKED stay.
     */
    public final void updateShift() {
        ShiftState state = shiftState;
        if (state != ShiftState.LOCKED && state != ShiftState.OFF) {
            setShiftState(isAutoCapitalizeContext() ? ShiftState.AUTO : ShiftState.OFF);
        }
    }

    /**
     * Begins editing the word at the cursor. A word ending at the cursor is resumed into the
     * composer. A word the cursor sits inside is marked as a composing region and suggestions are
     * requested for it, with the typed word first when an undo entry produced it. Example: "the
     * ca|t is" marks "cat", from two characters before the cursor to one after.
     */
    public final void startWordEdit() {
        boolean resumed = resumeWordBeforeCursor();
        InputConnectionHelper editor = this.editor;
        if (resumed) {
            if (Checks.equal(candidateList, StripContent.EMPTY)) {
                setCandidates(StripContent.PENDING);
            }
            LookupSource session = getSession();
            if (session != null) {
                String word = session.getTag();
                pendingRevertRecord = findRecentRecord(word, Chars.dropLast(editor.textBefore(word.length() + 24), word.length()));
            }
            refreshSuggestions();
            return;
        }
        SuggestionController client = suggestionClient;
        if (client != null) {
            LookupSource session = getSession();
            if (session != null && !(session instanceof CustomSource) && autoEnabled && session.getTag().length() <= 0 && !emailMode) {
                String before = editor.textBefore(48);
                String after = editor.textAfter(48);
                int start;
                for (start = before.length(); start > 0; start--) {
                    if (!WordBuffer.Companion.isWordChar(before.charAt(start - 1))) {
                        break;
                    }
                }
                int end;
                for (end = 0; end < after.length(); end++) {
                    if (!WordBuffer.Companion.isWordChar(after.charAt(end))) {
                        break;
                    }
                }
                if (end == 0 || start == 0 && before.length() == 48 || end == after.length() && after.length() == 48) {
                    return;
                }
                String word = before.substring(start).concat(after.substring(0, end));
                for (int i = 0; i < word.length(); i++) {
                    if (Character.isLetter(word.charAt(i))) {
                        int deleteBefore = before.length() - start;
                        String previousWord = JapaneseCompanion.normalizeWord(before.substring(0, start));
                        PendingRevert revert = new PendingRevert(deleteBefore, end, word, previousWord);
                        InputConnection connection = editor.prepareConnection();
                        boolean composing;
                        JamoPair range;
                        int cursor;
                        if (connection != null && (range = InputConnectionHelper.readSelection(connection)) != null
                                && (cursor = ((Number) range.first).intValue()) == ((Number) range.second).intValue()
                                && cursor >= deleteBefore) {
                            composing = connection.setComposingRegion(cursor - deleteBefore, cursor + end);
                        } else {
                            composing = false;
                        }
                        if (!composing) {
                            return;
                        }
                        pendingReplace = revert;
                        UndoEntry entry = findRecentRecord(word, before.substring(0, start));
                        pendingRevertRecord = entry;
                        StripContent content;
                        if (entry != null) {
                            content = new StripContent(CollectionUtil.singleList(entry.word), 0, 0, null, false, null, 32750);
                        } else {
                            content = StripContent.PENDING;
                        }
                        setCandidates(content);
                        TaggedFunction callback = new TaggedFunction(this, revert, client, entry, word, (byte) 0);
                        WordEngine engine = (WordEngine) client.target;
                        int requestId = engine.loadCount.incrementAndGet();
                        engine.executor.execute(new SuggestTask(engine, requestId, client, word, previousWord, null, null, null, false, callback));
                        return;
                    }
                }
            }
        }
    }

    // Returns the word before the current one, "^" at a sentence start, or null when unknown
    public final String getPrecedingWord() {
        int offset;
        if (composingDirty) {
            offset = composer.text().length();
        } else {
            offset = 0;
        }
        // Reads 12 characters plus the composing text, which is then removed from the end.
        int size = Math.max(8, 12) + offset;
        String context = editor.textBefore(size);
        String text = Chars.dropLast(context, Math.min(offset, context.length()));
        int i = text.length() - 1;
        String gap;
        while (true) {
            if (-1 >= i) {
                gap = text;
                break;
            }
            char c = text.charAt(i);
            if (!Drawings.isSeparator(c) && !Chars.containsChar("\"'\u201d\u2019\u00bb)]", c)) {
                i++;
                gap = text.substring(i);
                break;
            }
            i--;
        }
        String head = Chars.dropLast(text, gap.length());
        // Gives "^" when there is nothing before in a short window and lastSpaceAfter is null,
        // when the gap contains a newline, or when sentence punctuation ends the text. Otherwise
        // lastSpaceAfter is returned, which may be null.
        if ((head.length() != 0 || context.length() >= offset + 8 || lastSpaceAfter != null) && !Chars.containsChar(gap, '\n')) {
            if (head.length() > 0 && Chars.containsChar(".!?\u2026\u3002\uff01\uff1f", Chars.lastChar(head)) && gap.length() > 0
                    && !JapaneseCompanion.isMidSentence(head)) {
                return "^";
            }
            return lastSpaceAfter;
        }
        return "^";
    }

    /**
     * Tap positions for text, or null when no position is known.
     */
    public final FloatPairArray buildGlideData(String text) {
        updateTouchBuffer(text);
        ArrayList xs = touchXs;
        if (!xs.isEmpty()) {
            for (int i = 0; i < xs.size(); i++) {
                if (!Float.isNaN(((Number) xs.get(i)).floatValue())) {
                    return new FloatPairArray(ListUtil.toFloatArray(xs), ListUtil.toFloatArray(touchYs));
                }
            }
        }
        return null;
    }

    /**
     * Word before word in the text before the cursor. Gives "^" at a sentence or line start. Gives
     * null when the text does not end with word, or when a full window holds nothing before it.
     */
    public final String getPrecedingContext(String word) {
        if (word != null && !word.equals("^")) {
            int offset;
            if (composingDirty) {
                offset = composer.text().length();
            } else {
                offset = 0;
            }
            int size = word.length() + offset + 40;
            String context = editor.textBefore(size);
            String text = Chars.dropLast(context, Math.min(offset, context.length()));
            int i = text.length() - 1;
            String gap;
            while (true) {
                if (-1 >= i) {
                    gap = text;
                    break;
                }
                char c = text.charAt(i);
                if (!Drawings.isSeparator(c) && !Chars.containsChar("\"'\u201d\u2019\u00bb)]", c)) {
                    i++;
                    gap = text.substring(i);
                    break;
                }
                i--;
            }
            String head = Chars.dropLast(text, gap.length());
            if (!head.endsWith(word)) {
                return null;
            }
            String before = Chars.dropLast(head, word.length());
            int j = before.length() - 1;
            String gapBefore;
            while (true) {
                if (-1 >= j) {
                    gapBefore = before;
                    break;
                }
                char c = before.charAt(j);
                if (!Drawings.isSeparator(c) && !Chars.containsChar("\"'\u201d\u2019\u00bb)]", c)) {
                    j++;
                    gapBefore = before.substring(j);
                    break;
                }
                j--;
            }
            String rest = Chars.dropLast(before, gapBefore.length());
            if (rest.length() == 0) {
                if (context.length() >= word.length() + offset + 40) {
                    return null;
                }
            } else if (!Chars.containsChar(gapBefore, '\n')) {
                if (Chars.containsChar(".!?\u2026\u3002\uff01\uff1f", Chars.lastChar(rest)) && gapBefore.length() > 0
                        && !JapaneseCompanion.isMidSentence(rest)) {
                    return "^";
                }
                int k = rest.length() - 1;
                if (k >= 0) {
                    while (true) {
                        int next = k - 1;
                        char c = rest.charAt(k);
                        if (WordBuffer.Companion.isWordChar(c)) {
                            k++;
                            return JapaneseCompanion.normalizeWord(rest.subSequence(0, k).toString());
                        }
                        if (next < 0) {
                            break;
                        }
                        k = next;
                    }
                }
                return JapaneseCompanion.normalizeWord("");
            }
            return "^";
        }
        return null;
    }

    /**
     * OFF and AUTO follow the text: AUTO when the field asks for caps and the trimmed text before
     * the cursor is not mid-sentence. ON and LOCKED are left as the user set them.
     */
    public final void updateShiftAuto() {
        ShiftState state = shiftState;
        if (state != ShiftState.LOCKED && state != ShiftState.ON) {
            ShiftState next;
            if (isAutoCapitalizeContext()) {
                int offset;
                if (composingDirty) {
                    offset = composer.text().length();
                } else {
                    offset = 0;
                }
                int size = offset + 12;
                String context = editor.textBefore(size);
                String text = Chars.dropLast(context, Math.min(offset, context.length()));
                int i = text.length() - 1;
                CharSequence trimmed;
                trim: {
                    if (i >= 0) {
                        while (true) {
                            int before = i - 1;
                            if (!Drawings.isSeparator(text.charAt(i))) {
                                i++;
                                trimmed = text.subSequence(0, i);
                                break trim;
                            }
                            if (before < 0) {
                                break;
                            }
                            i = before;
                        }
                    }
                    trimmed = "";
                }
                if (!JapaneseCompanion.isMidSentence(trimmed.toString())) {
                    next = ShiftState.AUTO;
                } else {
                    next = ShiftState.OFF;
                }
            } else {
                next = ShiftState.OFF;
            }
            setShiftState(next);
        }
    }

    // False for text that looks like a URL, path or address, where corrections are skipped
    public final boolean isWordLike(boolean allowWithoutSpace) {
        if (autoEnabled) {
            if (urlGuardEnabled) {
                int offset;
                if (composingDirty) {
                    offset = composer.text().length();
                } else {
                    offset = 0;
                }
                int size = offset + 200;
                String context = editor.textBefore(size);
                String text = Chars.dropLast(context, Math.min(offset, context.length()));
                LookupSource session = getSession();
                String tag;
                if (session != null) {
                    tag = session.getTag();
                } else {
                    tag = null;
                }
                CharSequence trimmed = Chars.trim(text.concat(tag == null ? "" : tag));
                if (trimmed.length() == 0) {
                    return false;
                }
                // When allowWithoutSpace is false, text with no separator in it is refused.
                if (!allowWithoutSpace) {
                    int i = 0;
                    while (true) {
                        if (i >= trimmed.length()) {
                            return false;
                        }
                        if (Drawings.isSeparator(trimmed.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                // Examples: "see example.com" is refused because a letter follows the dot, while
                // "end. Next" passes.
                for (int i = 0; i < trimmed.length(); i++) {
                    char c = trimmed.charAt(i);
                    if (c == '/' || c == ':' || c == '@') {
                        return false;
                    }
                }
                for (int i = 0; i <= trimmed.length() - 1; i++) {
                    if (trimmed.charAt(i) == '.') {
                        int next = i + 1;
                        if (next < trimmed.length() && Character.isLetterOrDigit(trimmed.charAt(next))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * True when the declined word is still the last word before the cursor, ignoring trailing
     * non-word characters, and is not the tail of a longer word.
     */
    public final boolean isTrailingWordMatch() {
        DeclinedSuggestion revert = pendingRevert;
        if (revert != null) {
            String word = (String) revert.word;
            int offset;
            if (composingDirty) {
                offset = composer.text().length();
            } else {
                offset = 0;
            }
            int size = word.length() + offset + 8;
            String context = editor.textBefore(size);
            String text = Chars.dropLast(context, Math.min(offset, context.length()));
            int i = text.length() - 1;
            CharSequence trimmed;
            trim: {
                if (i >= 0) {
                    while (true) {
                        int next = i - 1;
                        char c = text.charAt(i);
                        if (WordBuffer.Companion.isWordChar(c)) {
                            trimmed = text.subSequence(0, i + 1);
                            break trim;
                        }
                        if (next < 0) {
                            break;
                        }
                        i = next;
                    }
                }
                trimmed = "";
            }
            String head = trimmed.toString();
            if (KotlinStrings.endsWith(head, word)) {
                if (head.length() != word.length()) {
                    char c = head.charAt(head.length() - word.length() - 1);
                    if (WordBuffer.Companion.isWordChar(c)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Discards the composer and all pending state, ends any composing region and empties the
     * strip.
     */
    public final void resetComposerFull() {
        composer.reset();
        editor.finishComposing();
        composingDirty = false;
        cursorSelection = null;
        resetAll();
        setCandidates(StripContent.EMPTY);
    }

    /**
     * Returns the caret to savedCursor, or with deleteInstead deletes one character instead.
     */
    public final void restoreCursor(boolean deleteInstead) {
        int cursor = savedCursor;
        if (cursor < 0) {
            return;
        }
        InputConnectionHelper editor = this.editor;
        if (deleteInstead) {
            editor.deleteBackward();
        } else {
            InputConnection connection = editor.prepareConnection();
            if (connection != null) {
                connection.setSelection(cursor, cursor);
            }
        }
        savedCursor = -1;
        updateShiftAuto();
        setCandidates(StripContent.EMPTY);
    }

    /**
     * True when the text before the cursor ends with word and the character before it, if any, is
     * not a letter, digit or apostrophe. Example: "a cat" matches "cat", and "bobcat" does not.
     */
    public final boolean endsWithWord(String word) {
        int size = word.length() + 1;
        String before = editor.textBefore(size);
        return before.endsWith(word)
                && (before.length() == word.length() || !Character.isLetterOrDigit(before.charAt(0)) && before.charAt(0) != '\'');
    }

    /**
     * Entries older than 600000 ms (ten minutes) are finalized from the front. The loop stops at
     * the first recent entry, since entries are added oldest first.
     */
    public final void expireOldRecords() {
        long now = ((Number) clock.invoke()).longValue();
        while (true) {
            ArrayList undoStack = this.undoStack;
            if (undoStack.isEmpty() || now - ((UndoEntry) undoStack.get(0)).time <= 600000L) {
                return;
            }
            finalizeRecord((UndoEntry) undoStack.remove(0));
        }
    }

    /**
     * Searches newest first for an entry with this correction whose stored context fits. A context
     * shorter than 24 characters was taken near the start of the field and has to match exactly. A
     * full context has to have its last 12 characters at the end of beforeText.
     */
    public final UndoEntry findRecentRecord(String corrected, String beforeText) {
        expireOldRecords();
        ArrayList undoStack = this.undoStack;
        ListIterator iterator = undoStack.listIterator(undoStack.size());
        while (iterator.hasPrevious()) {
            UndoEntry entry = (UndoEntry) iterator.previous();
            String context = entry.precedingText;
            if (Checks.equal(entry.corrected, corrected)
                    && (context.length() < 24 ? beforeText.equals(context) : beforeText.endsWith(Chars.takeLast(context, 12)))) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Text already shown as composing is not committed again; finishComposing keeps it instead.
     */
    public final void flushComposer() {
        String shown = composingDirty ? applyKatakana(composer.text()) : null;
        String text = applyKatakana(composer.flush().committedText);
        InputConnectionHelper editor = this.editor;
        if (text.length() > 0 && !text.equals(shown)) {
            editor.commit(text);
        } else if (composingDirty) {
            editor.finishComposing();
        }
        composingDirty = false;
        pendingCorrection = null;
        lastAcceptedWord = null;
    }

    /**
     * Unlike flushComposer, this commits any non-empty flushed text even if it is already shown as
     * composing.
     */
    public final void commitComposition() {
        ComposeResult result = composer.flush();
        int length = result.committedText.length();
        InputConnectionHelper editor = this.editor;
        if (length > 0) {
            editor.commit(applyKatakana(result.committedText));
        } else if (composingDirty) {
            editor.finishComposing();
        }
        composingDirty = false;
        pendingCorrection = null;
        lastAcceptedWord = null;
    }

    /**
     * Picks the first segment length for the rest of the text. It follows the cheapest lattice
     * path, merges attached tags onto the previous segment and clamps the length to at least 1.
     * Without a dictionary the whole rest is one segment.
     */
    public final void updateCursorSegment() {
        CursorSelection selection = this.cursorSelection;
        if (selection == null) {
            return;
        }
        String rest = selection.text.substring(selection.start);
        PlatformLookup lookup = dictionaryLookup;
        int length;
        if (lookup != null) {
            Dictionary index = lookup.engine.dictionary;
            List lengths;
            if (index != null) {
                CostTable costs = index.costs;
                Iterable segments;
                if (rest.length() == 0) {
                    segments = EmptyList.INSTANCE;
                } else {
                    // Cheapest path through the segmentation lattice
                    Lattice lattice = index.segment(rest);
                    index.solve(lattice);
                    Iterator iterator = lattice.nodes[lattice.end].iterator();
                    LatticeNode best = null;
                    int bestCost = Integer.MAX_VALUE;
                    while (iterator.hasNext()) {
                        LatticeNode node = (LatticeNode) iterator.next();
                        // The end cost adds the connection cost from the node to id 0.
                        int cost = node.bestCost + costs.cost(node.rightId, 0);
                        if (cost < bestCost) {
                            best = node;
                            bestCost = cost;
                        }
                    }
                    ArrayList path = new ArrayList<>();
                    for (; best != null; best = best.previous) {
                        path.add(best);
                    }
                    Collections.reverse(path);
                    ArrayList merged = new ArrayList<>();
                    Iterator nodes = path.iterator();
                    while (nodes.hasNext()) {
                        LatticeNode node = (LatticeNode) nodes.next();
                        String surface = rest.substring(node.start, node.end);
                        int tagId = node.tagId;
                        String tag;
                        if (tagId >= 0) {
                            tag = costs.tagName(tagId);
                        } else {
                            tag = node.tag;
                        }
                        // Example: nodes "a" and then "b", where b's tag is in ATTACHED_TAGS,
                        // become one segment "ab" with both tags joined.
                        if (!merged.isEmpty() && Dictionary.ATTACHED_TAGS.contains(tag)) {
                            Segment last = (Segment) merged.remove(merged.size() - 1);
                            merged.add(new Segment(last.text.concat(surface), last.tag + tag));
                            continue;
                        }
                        merged.add(new Segment(surface, tag));
                    }
                    segments = merged;
                }
                ArrayList sizes = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(segments, 10));
                lengths = sizes;
                for (Segment segment : (Iterable<Segment>) segments) {
                    sizes.add(Integer.valueOf(segment.text.length()));
                }
            } else {
                lengths = CollectionUtil.singleList(rest.length());
            }
            Integer first = (Integer) ListUtil.firstOrNull(lengths);
            if (first != null) {
                length = RangeUtil.coerceIn(first, 1, rest.length());
            } else {
                length = rest.length();
            }
        } else {
            length = rest.length();
        }
        selection.length = length;
        refreshSelection();
    }

    /**
     * In katakana mode, the katakana form of the text leads, and copies of it are removed from the
     * rest.
     */
    public final List resolveCandidates(String text, List candidates) {
        if (!katakanaMode) {
            return candidates;
        }
        String katakana = KanaConverter.toKatakana(text);
        List first = CollectionUtil.singleList(katakana);
        ArrayList others = new ArrayList<>();
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!Checks.equal((String) candidate, katakana)) {
                others.add(candidate);
            }
        }
        return ListUtil.plus(first, others);
    }

    // State the service keeps on the session.
    /** Signature (layout, autocorrect, kana style) of the composer in use; a change makes the service build a new one. */
    public String composerKey;
    /** Set while the service itself moves the selection, so its own selection updates are ignored. */
    public boolean updatingSelection;
    /** Editor actions sent by the service. */
    public int actionCount;

    /** The suggestion or conversion providers changed: drops pending work and shows fresh suggestions. */
    public final void refreshProviders() {
        cancelPendingRequest();
        // isComposing is false with the word composer, so in word mode this only clears the strip.
        if (isComposing()) {
            refreshSuggestions();
        } else {
            setCandidates(StripContent.EMPTY);
        }
    }

    /** Set by the service per field: a search field, and whether the field is typed on the touch screen. */
    public boolean searchField;
    public boolean touchInput = true;
    /** Emoji for a typed word (the service's emoji-by-name source), or null. */
    public UnaryFunction emojiSource;
    /** Cursor scrub: which of lastSpaceMarks' positions the caret is on. */
    public int selectionAnchor;

    /** Drops strip content that belonged to the previous field (pending lookups and suggestions). */
    public final void clearTransientStrip() {
        cancelPendingRequest();
        candidateIndex = -1;
        setCandidates(StripContent.EMPTY);
    }

    /** A new field started: the shift state follows its text. */
    public final void onInputStarted() {
        // updateShiftAuto leaves ON and LOCKED unchanged.
        updateShiftAuto();
    }
}
