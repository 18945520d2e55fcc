/*
 * Serves several independent roles through five shared fields whose types depend on which
 * constructor built the instance. These roles are splitting styled text into per-paragraph
 * measurers, counting subscribers and broadcasting a start failure to them, and caching
 * per-paragraph Bidi analysis over an Android Layout to place carets at line edges. They also
 * include running an emoji search typed on the keyboard into a strip of results, keeping a
 * name-to-value map with observer holders, and holding an executor wrapped by a serial dispatcher.
 * Each method casts the fields to what its own constructor stored, so a method is only meaningful
 * on an instance built by its matching constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.TextView;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class EmojiSearchController implements TextIntrinsics {
    /**
     * Holds the styled text, a Layout, a lock object, a value map, a serial executor or an input
     * service, depending on the constructor used.
     */
    public final Object lock;
    public final Object state;
    public Object listeners;
    public Object pending;
    public Object items;

    /**
     * Builds one ParagraphMeasure per paragraph and stores the list in pending. Nested paragraph
     * ranges are flattened into a gap-free sequence covering the text. Each paragraph gets its
     * spans and the placeholders inside it, shifted to paragraph-relative offsets. state and
     * listeners hold lazily computed values built from this instance with selectors 0 and 1, which
     * getLineHeight and getLineSpacing read back.
     */
    public EmojiSearchController(StyledText text, ScreenDensity density, ResourceLoader resourceLoader, TextFormat style,
            List listOfSearchItem, boolean containerOnly) {
        this.lock = text;
        this.items = listOfSearchItem;
        WidthComputation firstWidth = new WidthComputation(this, (byte) 0);
        LazyMode mode = LazyMode.NONE;
        this.state = TextLayoutSupport.lazyOf(mode, firstWidth);
        this.listeners = TextLayoutSupport.lazyOf(mode, new WidthComputation(this, (byte) 1));
        ParagraphFormat defaultFormat = style.paragraphFormat;
        ArrayList paragraphRanges = text.paragraphRanges;
        String source = text.text;
        EmptyList empty = EmptyList.INSTANCE;
        List sorted;
        if (paragraphRanges != null) {
            // The flattening loop moves position only forward, so it relies on this ordering to
            // emit paragraphs in text order.
            sorted = ListUtil.sortedWith(paragraphRanges, new SortComparator((byte) 6));
        } else {
            sorted = empty;
        }
        // Flattens nested paragraph ranges into consecutive, non-overlapping ones.
        ArrayList merged = new ArrayList<>();
        RangeStack stack = new RangeStack();
        int count = sorted.size();
        int position = 0;
        // The stack holds the ranges still open, innermost last, each carrying its format merged
        // onto the enclosing one. Example: outer [0,10) and inner [2,5) on longer text yield [0,2)
        // outer, [2,5) outer merged with inner, [5,10) outer, then [10,length) with the default
        // format.
        for (int index = 0; index < count; index++) {
            AnnotatedRange range = (AnnotatedRange) sorted.get(index);
            ParagraphFormat format = defaultFormat.merge((ParagraphFormat) range.item);
            int start = range.start;
            int end = range.end;
            if (start > end) {
                Failures.illegalArgument("Reversed range is not supported");
            }
            // Before opening the next range, emits the covered part of each open range that starts
            // earlier. When the new range begins inside the top range, only the part up to start
            // is emitted and the top stays open; otherwise the top is emitted to its end and
            // closed.
            while (position < start && !stack.isEmpty()) {
                AnnotatedRange top = (AnnotatedRange) stack.last();
                int topEnd = top.end;
                Object topItem = top.item;
                if (start < topEnd) {
                    merged.add(new AnnotatedRange(position, start, topItem));
                    position = start;
                    continue;
                }
                merged.add(new AnnotatedRange(position, topEnd, topItem));
                position = top.end;
                // Pops every range ending at the same offset, so ranges sharing an end close
                // together and are not emitted twice.
                while (!stack.isEmpty() && position == ((AnnotatedRange) stack.last()).end) {
                    stack.removeLast();
                }
            }
            // Text not covered by any open range gets the default format.
            if (position < start) {
                merged.add(new AnnotatedRange(position, start, defaultFormat));
                position = start;
            }
            AnnotatedRange top = (AnnotatedRange) stack.lastOrNull();
            if (top != null) {
                int topEnd = top.end;
                Object topItem = top.item;
                int topStart = top.start;
                // An identical range merges into the existing stack entry instead of nesting.
                if (topStart == start && topEnd == end) {
                    stack.removeLast();
                    ParagraphFormat combined = ((ParagraphFormat) topItem).merge(format);
                    stack.addLast(new AnnotatedRange(start, end, combined));
                } else if (topStart == topEnd) {
                    merged.add(new AnnotatedRange(topStart, topEnd, topItem));
                    stack.removeLast();
                    stack.addLast(new AnnotatedRange(start, end, format));
                } else {
                    // A range that starts inside the top but ends after it would partly overlap,
                    // and this throws; a properly nested one is pushed with the merged format.
                    if (topEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    ParagraphFormat combined = ((ParagraphFormat) topItem).merge(format);
                    stack.addLast(new AnnotatedRange(start, end, combined));
                }
            } else {
                stack.addLast(new AnnotatedRange(start, end, format));
            }
        }
        // Emits the rest of each still-open range, innermost first, and then fills any tail after
        // the last range with the default format.
        while (position <= source.length() && !stack.isEmpty()) {
            AnnotatedRange top = (AnnotatedRange) stack.last();
            Object topItem = top.item;
            int topEnd = top.end;
            merged.add(new AnnotatedRange(position, topEnd, topItem));
            while (!stack.isEmpty() && topEnd == ((AnnotatedRange) stack.last()).end) {
                stack.removeLast();
            }
            position = topEnd;
        }
        if (position < source.length()) {
            int length = source.length();
            merged.add(new AnnotatedRange(position, length, defaultFormat));
        }
        // Empty text with no ranges still yields one empty paragraph at [0,0), so pending never
        // ends up empty.
        if (merged.isEmpty()) {
            merged.add(new AnnotatedRange(0, 0, defaultFormat));
        }
        int mergedSize = merged.size();
        ArrayList paragraphs = new ArrayList<>(mergedSize);
        int mergedCount = merged.size();
        for (int index = 0; index < mergedCount; index++) {
            AnnotatedRange range = (AnnotatedRange) merged.get(index);
            int start = range.start;
            int end = range.end;
            String paragraphText;
            if (start != end) {
                paragraphText = source.substring(start, end);
            } else {
                paragraphText = "";
            }
            List spans = StyledTexts.rangesIn(text, start, end, new RangeFilter((byte) 17));
            if (spans == null) {
                spans = empty;
            }
            StyledText paragraph = new StyledText(paragraphText, spans);
            ParagraphFormat format = (ParagraphFormat) range.item;
            // A format with direction 0 takes the default format's direction, copying every other
            // field unchanged.
            if (format.direction == 0) {
                int direction = defaultFormat.direction;
                format = new ParagraphFormat(format.alignment, direction, format.lineHeight, format.indent,
                        format.platformFormat, format.lineHeightSpec, format.lineBreak, format.hyphens, format.motion);
            }
            // The paragraph style keeps the span format and merges this paragraph's format over
            // the default one.
            TextFormat paragraphStyle = new TextFormat(style.spanFormat, defaultFormat.merge(format));
            List paragraphSpans = paragraph.spanRanges;
            List spanList = paragraphSpans == null ? empty : paragraphSpans;
            List placeholders = (List) this.items;
            int placeholderSize = placeholders.size();
            ArrayList offsetPlaceholders = new ArrayList<>(placeholderSize);
            int placeholderCount = placeholders.size();
            // Keeps only placeholders that intersect this paragraph and throws for one crossing
            // its boundary. Kept ones are shifted to paragraph offsets, e.g. a placeholder at
            // [12,13) in a paragraph starting at 10 becomes [2,3).
            for (int placeholderIndex = 0; placeholderIndex < placeholderCount; placeholderIndex++) {
                AnnotatedRange placeholder = (AnnotatedRange) placeholders.get(placeholderIndex);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                if (StyledTexts.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Failures.illegalArgument("placeholder can not overlap with paragraph.");
                    }
                    Object placeholderItem = placeholder.item;
                    offsetPlaceholders.add(new AnnotatedRange(placeholderStart - start, placeholderEnd - start, placeholderItem));
                }
            }
            ParagraphMeasure measure = new ParagraphMeasure(paragraphText, paragraphStyle, spanList, offsetPlaceholders,
                    resourceLoader, density, containerOnly);
            // Each entry pairs the measurer with the paragraph's absolute start and end in the
            // full text.
            paragraphs.add(new ParagraphEntry(measure, start, end));
        }
        this.pending = paragraphs;
    }

    @Override
    public float getLineHeight() {
        // Reading the lazy value runs its computation on first access and returns the stored
        // result afterwards.
        return ((Number) ((LazyValue) state).getValue()).floatValue();
    }

    @Override
    public boolean hasOverflow() {
        // Reports overflow as soon as any paragraph's measurer does, checking them in text order.
        ArrayList paragraphs = (ArrayList) this.pending;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphEntry) paragraphs.get(i)).measure.hasOverflow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getLineSpacing() {
        return ((Number) ((LazyValue) listeners).getValue()).floatValue();
    }

    /**
     * Registers an error subscriber under the lock. The call that brings the count from zero to
     * one runs observer.start() after the lock is released. A start failure is stored in items,
     * sent to every registered subscriber, and then the list is cleared and the count reset. Once
     * a failure is stored, later callers receive it immediately and get an empty handle.
     */
    public Handle subscribe(ErrorSubscriber subscriber, StartAction observer) {
        // Records the generation seen at registration for the unsubscribe action; it stays -1 when
        // a stored failure returns early.
        IntHolder generation = new IntHolder();
        generation.value = -1;
        boolean isFirst;
        synchronized (this.lock) {
            Throwable failure = (Throwable) this.items;
            if (failure != null) {
                subscriber.onError(failure);
                return Handles.EMPTY;
            }
            // Lower 27 bits count subscribers, the upper bits hold a generation.
            AtomicInteger counter = (AtomicCounter) this.state;
            int current;
            int next;
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));
            // Example: counter 0x08000000 (generation 1, no subscribers) becomes 0x08000001, so
            // this call is the first subscriber and records generation 1.
            isFirst = (0x7ffffff & next) == 1;
            generation.value = next >>> 27 & 0xf;
            ((ObjectList) this.listeners).add(subscriber);
        }
        if (isFirst) {
            try {
                observer.start();
            } catch (Throwable e) {
                synchronized (this.lock) {
                    // Only the first failure is recorded; if another path already stored one, this
                    // failure is dropped.
                    if ((Throwable) this.items == null) {
                        this.items = e;
                        ObjectList subscribers = (ObjectList) this.listeners;
                        Object[] array = subscribers.items;
                        int size = subscribers.size;
                        for (int i = 0; i < size; i++) {
                            ((ErrorSubscriber) array[i]).onError(e);
                        }
                        ((ObjectList) this.listeners).clear();
                        AtomicInteger counter = (AtomicCounter) this.state;
                        int current;
                        // Zeroes the subscriber count and advances the 4-bit generation, wrapping
                        // 15 to 0. For example, 0x18000003 becomes 0x20000000.
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        // The handle carries an unsubscribe action that remembers the subscriber, this instance
        // and the recorded generation, plus a new counter starting at 0.
        UnsubscribeAction action = new UnsubscribeAction(subscriber, this, generation, (byte) 0);
        SubscriptionHandle handle = new SubscriptionHandle();
        handle.action = action;
        handle.counter = new AtomicCounter(0);
        return handle;
    }

    /**
     * Returns the Bidi analysis for one paragraph, the text between the end offsets stored in
     * items, and computes it at most once. A cached null means either no reordering is needed or
     * the paragraph resolves to a single run.
     */
    public Bidi getBidiRun(int lineIndex) {
        Layout layout = (Layout) this.lock;
        ArrayList lineOffsets = (ArrayList) this.items;
        ArrayList bidiCache = (ArrayList) this.state;
        boolean[] hasCheckedBidi = (boolean[]) this.listeners;
        // listeners flags computed entries, because null is a valid cached result and cannot mark
        // an entry as missing.
        if (hasCheckedBidi[lineIndex]) {
            return (Bidi) bidiCache.get(lineIndex);
        }
        int startOffset;
        if (lineIndex == 0) {
            startOffset = 0;
        } else {
            startOffset = ((Number) lineOffsets.get(lineIndex - 1)).intValue();
        }
        int lineEndOffset = ((Number) lineOffsets.get(lineIndex)).intValue();
        int lineLength = lineEndOffset - startOffset;
        char[] buffer = (char[]) this.pending;
        // pending holds a spare char buffer that is reused when it is at least as long as the
        // paragraph.
        char[] chars = buffer == null || buffer.length < lineLength ? new char[lineLength] : buffer;
        TextUtils.getChars(layout.getText(), startOffset, lineEndOffset, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, lineLength)) {
            // Bidi flag 1 asks for a right-to-left base direction when the layout reports -1 for
            // the paragraph's first line; otherwise 0 asks for left-to-right.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(lineIndex))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, lineLength, flags);
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        bidiCache.set(lineIndex, bidi);
        hasCheckedBidi[lineIndex] = true;
        // After a Bidi was created, chars is not kept as the spare: if it was the spare, the spare
        // is cleared, and otherwise the existing spare stays. With no Bidi, chars becomes the
        // spare buffer.
        if (bidi != null) {
            char[] current = (char[]) this.pending;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }
        this.pending = chars;
        return bidi;
    }

    /**
     * Ends search mode only when it is active, since clearing pending is what makes isActive
     * false. It hides the close row (8 is View.GONE), empties the strip, reapplies the current
     * language's keyboard and restores the session's shift state. With restoreStripContent it also
     * posts a follow-up task on the input view.
     */
    public void close(boolean restoreStripContent) {
        KeybInputMethodService imeService = (KeybInputMethodService) this.listeners;
        if (pending != null) {
            pending = null;
            imeService.requireInputView().closeRow.setVisibility(8);
            ToolStripView strip = imeService.requireInputView().getStrip();
            strip.setContent(StripContent.EMPTY);
            imeService.applyLanguage(imeService.currentLanguage.code);
            KeyboardView keyboard = imeService.requireInputView().getKeyboard();
            JapaneseImeController session = imeService.session;
            // A missing session is reported as an uninitialized property, and the throw after it
            // ends the method.
            if (session == null) {
                Checks.throwUninitialized("session");
                throw null;
            }
            keyboard.setShift(session.shiftState);
            if (restoreStripContent) {
                imeService.requireInputView().post(new PackInstaller(imeService, (byte) 4));
            }
        }
    }

    /**
     * Under the lock, installs the spare list as the active listener list and hands the old active
     * list to notify, one item at a time. It then clears that list so it becomes the next spare.
     * The count is zeroed and the generation advanced, so handles made before this call carry an
     * older generation.
     */
    public void dispatchEvents(ItemCallback notify) {
        synchronized (lock) {
            ObjectList invalidations = (ObjectList) this.listeners;
            this.listeners = (ObjectList) pending;
            pending = invalidations;
            AtomicInteger counter = (AtomicCounter) this.state;
            int current;
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
            int size = invalidations.size;
            for (int i = 0; i < size; i++) {
                notify.handle(invalidations.get(i));
            }
            invalidations.clear();
        }
    }

    public boolean isActive() {
        return pending != null;
    }

    /** Whether the service has built its emoji search index. */
    public boolean isLoaded() {
        return ((KeybInputMethodService) listeners).emojiIndex != null;
    }

    /**
     * Clamps the offset to the end of its line, then asks the layout for the primary or secondary
     * horizontal position there.
     */
    public float getHorizontalOffset(int charOffset, boolean usePrimaryDirection) {
        Layout layout = (Layout) this.lock;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(charOffset));
        if (charOffset > lineEnd) {
            charOffset = lineEnd;
        }
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(charOffset);
        }
        return layout.getSecondaryHorizontal(charOffset);
    }

    /**
     * Without affinity, or for offsets strictly inside a line or at the very start or end of the
     * text, defers to getHorizontalOffset. At any other line boundary it works out x from the
     * visual order of the paragraph's Bidi runs on that line.
     */
    public float getCaretX(int charOffset, boolean usePrimaryDirection, boolean atAffinity) {
        Layout layout = (Layout) this.lock;
        if (!atAffinity) {
            return getHorizontalOffset(charOffset, usePrimaryDirection);
        }
        int line = TextLayoutSupport.lineForOffset(layout, charOffset, atAffinity);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (charOffset != lineStart && charOffset != lineEnd) {
            return getHorizontalOffset(charOffset, usePrimaryDirection);
        }
        if (charOffset != 0 && charOffset != layout.getText().length()) {
            // searchOffset with affinity picks the paragraph, so an offset equal to a paragraph
            // end resolves to the paragraph that ends there.
            int lineIndex = searchOffset(charOffset, atAffinity);
            boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(lineIndex))) == -1;
            // The line's Bidi covers lineStart up to the line end without trailing whitespace,
            // expressed in paragraph-relative offsets for createLineBidi.
            int trimmedLineEnd = trimTrailingWhitespace(lineEnd, lineStart);
            int lineStartOffset = getLineStartOffset(lineIndex);
            int relativeLineStart = lineStart - lineStartOffset;
            int relativeTrimmedEnd = trimmedLineEnd - lineStartOffset;
            Bidi paragraphBidi = getBidiRun(lineIndex);
            Bidi lineBidi;
            if (paragraphBidi != null) {
                lineBidi = paragraphBidi.createLineBidi(relativeLineStart, relativeTrimmedEnd);
            } else {
                lineBidi = null;
            }
            // With more than one run, runs get absolute offsets and odd levels mark them
            // right-to-left. Bidi.reorderVisually then puts them in the order they appear on
            // screen from left to right.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int i = 0; i < runCount; i++) {
                    runs[i] = new BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart,
                            lineBidi.getRunLevel(i) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int i = 0; i < levelCount; i++) {
                    levels[i] = (byte) lineBidi.getRunLevel(i);
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At a line start, finds the visual run beginning at charOffset. The direction
                // flips when usePrimaryDirection is set or the run shares the paragraph direction.
                // The caret then goes to a line edge if that run is at the matching visual end, or
                // else to the start of its visual neighbour.
                if (charOffset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }
                        if (runs[runIndex].start == charOffset) {
                            break;
                        }
                        runIndex++;
                    }
                    BidiRun run = runs[runIndex];
                    if (usePrimaryDirection || isRtl == run.rtl) {
                        isRtl = !isRtl;
                    }
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line);
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line);
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start);
                }
                // At a line end, an offset inside trailing whitespace is pulled back to the last
                // non-space character so it can match a run end.
                int boundary = charOffset > trimmedLineEnd ? trimTrailingWhitespace(charOffset, lineStart) : charOffset;
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].end == boundary) {
                        break;
                    }
                    runIndex++;
                }
                BidiRun run = runs[runIndex];
                // Unlike the line-start case, the direction flips only for the secondary caret
                // when the run's direction differs from the paragraph's.
                if (!usePrimaryDirection && isRtl != run.rtl) {
                    isRtl = !isRtl;
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end);
            }
            // With one run or no Bidi the line has a single direction, read from its first
            // character, and the caret goes to the left or right line edge.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (usePrimaryDirection || isRtl == rtlCharAt) {
                isRtl = !isRtl;
            }
            if (charOffset == lineStart ? isRtl : !isRtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        return getHorizontalOffset(charOffset, usePrimaryDirection);
    }

    /**
     * Binary search over the sorted paragraph end offsets in items, returning the index of the
     * first paragraph whose end exceeds targetOffset. Example: ends [6,12,20] with target 8 gives
     * 1, and target 6 also gives 1. With perEdge, target 6 returns 0, the paragraph ending there.
     */
    public int searchOffset(int targetOffset, boolean perEdge) {
        ArrayList lineStarts = (ArrayList) this.items;
        Integer key = targetOffset;
        int high = lineStarts.size();
        int size = lineStarts.size();
        int low = 0;
        // These range checks follow a general search over [0,size) and always pass here, because
        // high starts as the list size.
        if (high >= 0) {
            if (high <= size) {
                high--;
                int found;
                while (true) {
                    // A miss is encoded as -(insertion point + 1), and the branch below decodes it
                    // back to the insertion point.
                    if (low > high) {
                        low++;
                        found = -low;
                        break;
                    }
                    found = (low + high) >>> 1;
                    int comparison = Checks.compareValues((Comparable) lineStarts.get(found), key);
                    if (comparison < 0) {
                        low = found + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = found - 1;
                }
                int index;
                if (found < 0) {
                    found++;
                    index = -found;
                } else {
                    index = found + 1;
                }
                if (perEdge && index > 0) {
                    int previous = index - 1;
                    if (targetOffset == ((Number) lineStarts.get(previous)).intValue()) {
                        return previous;
                    }
                }
                return index;
            }
            Throws.indexOutOfBounds(Messages.concatWithTwoNumbers("toIndex (", high, ") is greater than size (", size, ")."));
            return 0;
        }
        Throws.illegalArgument(Messages.concatAroundNumber(high, "fromIndex (0) is greater than toIndex (", ")."));
        return 0;
    }

    /**
     * Paragraph i starts where paragraph i-1 ends, because items stores end offsets that already
     * include the line feed.
     */
    public int getLineStartOffset(int lineIndex) {
        if (lineIndex == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) items).get(lineIndex - 1)).intValue();
    }

    /**
     * Walks back from endIndex, never below lineStart, while the preceding character is
     * whitespace. Whitespace here is space, line feed, U+1680, U+2000 to U+200A except U+2007,
     * U+205F and U+3000. Example: text "ab  " with lineStart 0 and endIndex 4 returns 2.
     */
    public int trimTrailingWhitespace(int endIndex, int lineStart) {
        for (; endIndex > lineStart; endIndex--) {
            char currentChar = ((Layout) lock).getText().charAt(endIndex - 1);
            if (currentChar != ' ' && currentChar != '\n' && currentChar != '\u1680'
                    && (Checks.compareChars(currentChar, 8192) < 0 || Checks.compareChars(currentChar, 8202) > 0
                            || currentChar == '\u2007')
                    && currentChar != '\u205f' && currentChar != '\u3000') {
                return endIndex;
            }
        }
        return endIndex;
    }

    /**
     * Applies a key to the query only while search is active. Characters are appended lowercased,
     * and fallback replaces the key's own text when given. Backspace removes one character, and
     * enter closes search with strip content restored. Other keys return without refreshing
     * results.
     */
    public void handleKeyEvent(KeyDefinition key, String fallback) {
        StringBuilder query = (StringBuilder) this.pending;
        if (query != null) {
            KeyType action = key.type;
            if (action instanceof CharKeyType) {
                String lowerCase = (fallback == null ? ((CharKeyType) action).text : fallback).toLowerCase(Locale.ROOT);
                query.append(lowerCase);
            } else if (Checks.areEqual(action, SpaceKeyType.INSTANCE)) {
                // A space is appended only when the query is non-empty and does not already end in
                // one.
                if (query.length() > 0 && Chars.last(query) != ' ') {
                    query.append(' ');
                }
            } else {
                if (!Checks.areEqual(action, BackspaceKeyType.INSTANCE)) {
                    if (Checks.areEqual(action, EnterKeyType.INSTANCE)) {
                        close(true);
                    }
                    return;
                }
                if (query.length() > 0) {
                    query.setLength(query.length() - 1);
                }
            }
            updateSearchResults();
        }
    }

    /**
     * Stores the value under name and pushes it to any observer holder registered for that name in
     * either holder map.
     */
    public void putValue(Object provided, String name) {
        ((LinkedHashMap) lock).put(name, provided);
        StateFlowHolder observer = (StateFlowHolder) ((LinkedHashMap) this.state).get(name);
        if (observer != null) {
            observer.setValue(provided);
        }
        StateFlowHolder otherObserver = (StateFlowHolder) ((LinkedHashMap) listeners).get(name);
        if (otherObserver != null) {
            otherObserver.setValue(provided);
        }
    }

    /**
     * Refreshes the search UI from the current query and returns without change when search is
     * inactive. It shows the close row, puts the query or the hint in the title with the matching
     * colour, and fills the strip. A blank query shows the store's non-empty entries. Otherwise
     * index entries are filtered and ranked against the query terms, and at most 40 distinct emoji
     * are shown, each with any stored variant applied.
     */
    public void updateSearchResults() {
        Action indexRef = (Action) this.state;
        PreferenceStore emojis = (PreferenceStore) this.items;
        KeybInputMethodService imeService = (KeybInputMethodService) this.listeners;
        StringBuilder query = (StringBuilder) this.pending;
        if (query == null) {
            return;
        }
        KeyboardContainerView inputView = imeService.requireInputView();
        String typed = query.toString();
        String hint = ((KeybInputMethodService) this.lock).getString(R.string.emoji_search_hint);
        inputView.closeRow.setVisibility(0);
        TextView searchField = inputView.titleView;
        searchField.setText(typed.length() != 0 ? typed.concat("") : hint);
        int length = typed.length();
        KeyboardTheme colors = inputView.theme;
        searchField.setTextColor(length == 0 ? colors.hintColor : colors.textColor);
        Map variantChoices = emojis.getAbbreviations();
        List results;
        if (Chars.isBlank(query)) {
            results = emojis.getNonEmptyEntries();
        } else {
            EmojiIndex index = (EmojiIndex) indexRef.get();
            String lowered = query.toString().toLowerCase(Locale.ROOT);
            // Splits on spaces and drops empty pieces, so repeated or edge spaces add no terms.
            Iterable parts = Chars.split(lowered, new char[]{' '}, 6);
            ArrayList terms = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    terms.add(part);
                }
            }
            Iterable matches;
            if (terms.isEmpty()) {
                matches = EmptyList.INSTANCE;
            } else {
                ArrayList entries = ListUtil.toMutableList(index.entries);
                ArrayList scored = new ArrayList<>();
                int entryCount = entries.size();
                int position = 0;
                while (position < entryCount) {
                    Object item = entries.get(position);
                    position++;
                    EmojiEntry entry = (EmojiEntry) item;
                    String name = entry.name;
                    List keywords = entry.keywords;
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    // Lower score ranks higher; -1 drops the entry.
                    int score;
                    scoring: {
                        // An entry survives only if every term appears in its lowercased name or
                        // starts one of its keywords. Keywords are compared as stored, without
                        // lowercasing.
                        if (!terms.isEmpty()) {
                            int termCount = terms.size();
                            int termIndex = 0;
                            nextTerm: while (termIndex < termCount) {
                                String term = (String) terms.get(termIndex);
                                termIndex++;
                                if (!Chars.contains(lowerName, term, false)) {
                                    if (!keywords.isEmpty()) {
                                        Iterator iterator = keywords.iterator();
                                        while (iterator.hasNext()) {
                                            if (KotlinStrings.startsWith((String) iterator.next(), term, false)) {
                                                continue nextTerm;
                                            }
                                        }
                                    }
                                    score = -1;
                                    break scoring;
                                }
                            }
                        }
                        // Rank depends on the first term alone. It is 0 when the name starts with
                        // it, 1 when a word of the name starts with it or a keyword equals it, 2
                        // when a keyword starts with it, and 3 otherwise. Example: term "sm"
                        // against name "grinning face" with keyword "smile" scores 2.
                        String firstTerm = (String) ListUtil.first(terms);
                        if (KotlinStrings.startsWith(lowerName, firstTerm, false)) {
                            score = 0;
                        } else {
                            List words = Chars.split(lowerName, new char[]{' '}, 6);
                            if (!words.isEmpty()) {
                                Iterator iterator = words.iterator();
                                while (iterator.hasNext()) {
                                    if (KotlinStrings.startsWith((String) iterator.next(), firstTerm, false)) {
                                        score = 1;
                                        break scoring;
                                    }
                                }
                            }
                            if (!keywords.isEmpty()) {
                                Iterator iterator = keywords.iterator();
                                while (iterator.hasNext()) {
                                    if (Checks.areEqual((String) iterator.next(), firstTerm)) {
                                        score = 1;
                                        break scoring;
                                    }
                                }
                            }
                            if (!keywords.isEmpty()) {
                                Iterator iterator = keywords.iterator();
                                while (iterator.hasNext()) {
                                    if (KotlinStrings.startsWith((String) iterator.next(), firstTerm, false)) {
                                        score = 2;
                                        break scoring;
                                    }
                                }
                            }
                            score = 3;
                        }
                    }
                    if (score >= 0) {
                        scored.add(new JamoPair(Integer.valueOf(score), entry.emoji));
                    }
                }
                // Scored pairs are sorted with the comparator selected by 15 and reduced to their
                // emoji strings, then duplicates are removed and at most 40 are kept.
                Iterable sorted = ListUtil.sortedWith(scored, new SortComparator((byte) 15));
                ArrayList names = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(sorted, 10));
                for (JamoPair pair : (Iterable<JamoPair>) sorted) {
                    names.add((String) pair.second);
                }
                matches = ListUtil.take(ListUtil.distinct(names), 40);
            }
            ArrayList displayed = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(matches, 10));
            for (String emoji : (Iterable<String>) matches) {
                // Where the store records a variant choice for an emoji, the index applies it; a
                // null result keeps the base emoji.
                String variant = (String) variantChoices.get(emoji);
                if (variant != null) {
                    String applied = ((EmojiIndex) indexRef.get()).applyVariant(emoji, variant);
                    if (applied != null) {
                        emoji = applied;
                    }
                }
                displayed.add(emoji);
            }
            results = displayed;
        }
        imeService.requireInputView().getStrip().setContent(new StripContent(results, 0, 0, null, false, null, 32766));
        imeService.requireInputView().refresh();
    }

    /**
     * Map mode: lock holds a copy of the initial values, the other three maps start empty, and
     * pending holds a snapshot provider bound to this instance.
     */
    public EmojiSearchController(Map map) {
        lock = new LinkedHashMap<>(map);
        items = new LinkedHashMap<>();
        this.state = new LinkedHashMap<>();
        listeners = new LinkedHashMap<>();
        pending = new StateSnapshotProvider(this, (byte) 2);
    }

    /**
     * Subscriber mode: lock guards the counter in state (generation and count both 0), the active
     * listener list and the spare list that dispatchEvents swaps in.
     */
    public EmojiSearchController() {
        lock = new Object();
        state = new AtomicCounter(0);
        listeners = new ObjectList();
        pending = new ObjectList();
    }

    /**
     * Layout mode: records the end offset of each paragraph just past its line feed, with the text
     * length ending the last one. The do-while always adds at least one entry, so empty text gives
     * [0]. Example: "ab\ncd" gives [3,5], while "ab\n" gives only [3].
     */
    public EmojiSearchController(Layout layout) {
        this.lock = layout;
        ArrayList lineOffsets = new ArrayList<>();
        int index = 0;
        int nextLineBreak = 0;
        do {
            nextLineBreak = Chars.indexOf(((Layout) this.lock).getText(), '\n', nextLineBreak, 4);
            if (nextLineBreak < 0) {
                nextLineBreak = ((Layout) this.lock).getText().length();
            } else {
                nextLineBreak++;
            }
            lineOffsets.add(Integer.valueOf(nextLineBreak));
        } while (nextLineBreak < ((Layout) this.lock).getText().length());
        items = lineOffsets;
        int size = lineOffsets.size();
        ArrayList bidiCache = new ArrayList<>(size);
        // One cache slot and one checked flag per paragraph, all empty until getBidiRun fills
        // them.
        for (; index < size; index++) {
            bidiCache.add(null);
        }
        state = bidiCache;
        listeners = new boolean[((ArrayList) items).size()];
        ((ArrayList) items).size();
    }

    /**
     * Executor mode: tasks from act run through a SerialExecutor held in lock, which is also
     * wrapped as a dispatcher in items and a scope in state. listeners holds a handler on the main
     * looper and pending an executor bound to this instance.
     */
    public EmojiSearchController(Executor act) {
        listeners = new Handler(Looper.getMainLooper());
        pending = new MainThreadExecutor(this);
        lock = new SerialExecutor(act);
        TaskDispatcher dispatcher = DispatcherSupport.fromExecutor((Executor) lock);
        items = dispatcher;
        DispatcherSupport.fromExecutor(new SerialExecutor(act));
        state = Scopes.create(dispatcher);
    }

    /**
     * Search mode: lock supplies strings, items is the emoji store, state supplies the index and
     * listeners drives the input view. pending stays null until a query builder is assigned, which
     * is what isActive checks.
     */
    public EmojiSearchController(KeybInputMethodService inputService, PreferenceStore emojis, Action names,
            KeybInputMethodService imeService) {
        this.lock = inputService;
        this.items = emojis;
        this.state = names;
        this.listeners = imeService;
    }
}
