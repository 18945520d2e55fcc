/*
 * Finds the text segment after or before an offset in one of three ways, chosen by mode. Mode 0
 * returns the span between consecutive break iterator boundaries. Mode 1 does the same, but only
 * for spans that start and end at letter-or-digit word edges. Any other mode returns a whole
 * layout line. backing must hold a BreakIterator for modes 0 and 1 and a TextLayout otherwise;
 * reading it while null throws through throwUninitialized. setText keeps the stored text and the
 * iterator on the same string. Results come from getRange, or null when no segment exists.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaryFinder extends SegmentIterator {

    public static TextBoundaryFinder characterFinder;
    public static TextBoundaryFinder wordFinder;
    public static TextBoundaryFinder lineFinder;
    /**
     * Compared with a paragraph's direction in lineEdgeOffset to choose a line's first or last
     * offset.
     */
    public static final TextDir rtlDirection = TextDir.Rtl;
    public static final TextDir ltrDirection = TextDir.Ltr;

    /**
     * Selects the algorithm in followingRange, precedingRange and setText: 0, 1, or any other
     * value for lines.
     */
    public final byte mode;
    /**
     * A BreakIterator in modes 0 and 1, a TextLayout otherwise; each method's cast depends on this
     * pairing.
     */
    public Object backing;


    public TextBoundaryFinder(byte uMode) {
        mode = uMode;
    }


    /**
     * True when the character before offset is a letter or digit, and offset is the text end or
     * sits before a non-word character. In 'ab c', offsets 2 and 4 are word ends.
     */
    public boolean isWordEnd(int offset) {
        return offset > 0 && isWordChar(offset - 1) && (offset == getText().length() || !isWordChar(offset));
    }


    /**
     * Out-of-range offsets count as non-word, so callers can probe offset - 1 at 0, or offset at
     * the text length, without bounds errors.
     */
    public boolean isWordChar(int offset) {
        if(offset < 0 || offset >= getText().length()) {
            return false;
        }
        return Character.isLetterOrDigit(getText().codePointAt(offset));
    }


    @Override
    public final int[] followingRange(int offset) {
        BreakIterator d;
        switch(mode) {
            // Negative offsets clamp to 0. The loop steps boundary by boundary until it reaches a
            // letter or digit. In 'hi there' from 2, a word iterator moves to 3, and the result
            // spans 3..8 because 8 is a word end.
            case 1: {
                if(getText().length() <= 0 || offset >= getText().length())
                    return null;

                offset = Math.max(offset, 0);
                do {
                    if(isWordChar(offset) || isWordChar(offset) && (offset == 0 || !isWordChar(offset - 1))) {
                        d = (BreakIterator)this.backing;
                        if(d == null) {
                            ObjectUtil.throwUninitialized("impl");
                            throw null;
                        }
                        // If the next boundary does not end a word, null is returned with no
                        // further search.
                        int end = d.following(offset);
                        return end == -1 || !isWordEnd(end) ? null : this.getRange(offset, end);
                    }
                    d = (BreakIterator)this.backing;
                    if(d == null) {
                        ObjectUtil.throwUninitialized("impl");
                        throw null;
                    }
                    offset = d.following(offset);
                }
                while(offset != -1);
                return null;
            }
            // Moves forward from the clamped offset to the first iterator boundary, then returns
            // the span to the following boundary. With a character iterator on 'ab', offset 1
            // yields 1..2.
            case 0: {
                if(getText().length() <= 0 || offset >= getText().length())
                    return null;
                int position = Math.max(offset, 0);
                while(true) {
                    d = (BreakIterator)this.backing;
                    if(d == null) {
                        ObjectUtil.throwUninitialized("impl");
                        throw null;
                    }
                    boolean boundary = d.isBoundary(position);
                    d = (BreakIterator)this.backing;
                    if(boundary) {
                        if(d == null) {
                            ObjectUtil.throwUninitialized("impl");
                            throw null;
                        }
                        int nextBreak = d.following(position);
                        return nextBreak == -1 ? null : this.getRange(position, nextBreak);
                    }
                    if(d == null) {
                        ObjectUtil.throwUninitialized("impl");
                        throw null;
                    }
                    position = d.following(position);
                    if(position == -1) {
                        return null;
                    }

                }
            }
            default: {
                if(getText().length() <= 0 || offset >= getText().length()) {
                    return null;
                }

                TextLayout layout = (TextLayout)this.backing;
                TextDir rtld = TextBoundaryFinder.rtlDirection;
                int line;
                if(offset < 0) {
                    if(layout == null) {
                        ObjectUtil.throwUninitialized("layoutResult");
                        throw null;
                    }
                    line = layout.paragraphs.lineForOffset(0);
                } else {
                    if(layout != null) {
                        line = layout.paragraphs.lineForOffset(offset);
                        if(lineEdgeOffset(line, rtld) != offset) {
                            ++line;
                        }
                    } else {
                        ObjectUtil.throwUninitialized("layoutResult");
                        throw null;
                    }
                }

                TextLayout current = (TextLayout)this.backing;
                if(current == null) {
                    ObjectUtil.throwUninitialized("layoutResult");
                    throw null;
                }
                // Past the last line there is no following line to return.
                if(line >= current.paragraphs.lineCount) {
                    return null;
                }
                int start = lineEdgeOffset(line, rtld);
                int end = lineEdgeOffset(line, ltrDirection) + 1;
                return this.getRange(start, end);
            }
        }
    }


    @Override
    public final int[] precedingRange(int offset) {
        BreakIterator d;
        switch(mode) {
            // Offsets above the length clamp to it. The loop steps back until the character before
            // position is a letter or digit. From 3 in 'hi there', it steps back to 2 and returns
            // 0..2.
            case 1: {
                if(getText().length() <= 0 || offset <= 0) {
                    return null;
                }
                int position = Math.min(offset, getText().length());
                while(true) {
                    if((position <= 0 || isWordChar(position - 1) || isWordEnd(position))) {
                        d = (BreakIterator)this.backing;
                        if(d == null) {
                            ObjectUtil.throwUninitialized("impl");
                            throw null;
                        }
                        int start = d.preceding(position);
                        // The start must be a letter or digit, with the text start or a non-word
                        // character before it; otherwise null.
                        return start == -1 || !this.isWordChar(start) || start != 0 && this.isWordChar(start - 1) ? null : this.getRange(start, position);
                    }
                    d = (BreakIterator)this.backing;
                    if(d == null) {
                        ObjectUtil.throwUninitialized("impl");
                        throw null;
                    }
                    position = d.preceding(position);
                    if(position == -1) {
                        return null;
                    }

                }
            }
            // Steps back to the nearest boundary at or before the clamped offset, then returns the
            // span from the boundary before it up to that point.
            case 0: {
                if(this.getText().length() > 0 && offset > 0) {
                    int position = Math.min(offset, this.getText().length());
                    while(true) {
                        d = (BreakIterator)this.backing;
                        if(d == null) {
                            ObjectUtil.throwUninitialized("impl");
                            throw null;
                        }
                        if(d.isBoundary(position)) {
                            break;
                        }
                        d = (BreakIterator)this.backing;
                        if(d == null) {
                            ObjectUtil.throwUninitialized("impl");
                            throw null;
                        }
                        position = d.preceding(position);
                        if(position == -1) {
                            return null;
                        }

                    }

                    d = (BreakIterator)this.backing;
                    if(d == null) {
                        ObjectUtil.throwUninitialized("impl");
                        throw null;
                    }
                    int backwardBreak = d.preceding(position);
                    return backwardBreak == -1 ? null : this.getRange(backwardBreak, position);
                }
                return null;
            }
            // An offset past the end uses the line of the last offset. Otherwise the line holding
            // offset is kept only when offset is one past its end edge; else the previous line is
            // used. Line -1 means there is no earlier line.
            default: {

                if(getText().length() <= 0 || offset <= 0) {
                    return null;
                }
                int line;
                TextLayout layout = (TextLayout)this.backing;
                int length = this.getText().length();
                TextDir ltrd = TextBoundaryFinder.ltrDirection;
                if(offset > length) {
                    if(layout != null) {
                        int textLength = this.getText().length();
                        line = layout.paragraphs.lineForOffset(textLength);
                    } else {
                        ObjectUtil.throwUninitialized("layoutResult");
                        throw null;
                    }
                } else {
                    if(layout != null) {
                        line = layout.paragraphs.lineForOffset(offset);
                        if(this.lineEdgeOffset(line, ltrd) + 1 != offset) {
                            --line;
                        }
                    } else {
                        ObjectUtil.throwUninitialized("layoutResult");
                        throw null;
                    }
                }
                if(line < 0) {
                    return null;
                }
                int start = this.lineEdgeOffset(line, TextBoundaryFinder.rtlDirection);
                int end = this.lineEdgeOffset(line, ltrd) + 1;
                return this.getRange(start, end);

            }
        }
    }

    public int lineEdgeOffset(int line, TextDir direction) {
        TextLayout d = (TextLayout)this.backing;
        if(d == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = d.lineStart(line);
        d = (TextLayout)this.backing;
        if(d == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        TextDir paragraphDir = d.paragraphDirection(lineStart);
        d = (TextLayout)this.backing;
        if(direction != paragraphDir) {
            if(d == null) {
                ObjectUtil.throwUninitialized("layoutResult");
                throw null;
            }
            return d.lineStart(line);
        }
        if(d == null) {
            ObjectUtil.throwUninitialized("layoutResult");
            throw null;
        }
        return d.paragraphs.lineEnd(line, false) - 1;
    }


    /**
     * Modes 0 and 1 store the text and point the iterator at it, replacing its previous text. The
     * layout mode only stores the text, and it throws if no layout is present.
     */
    public void setText(String text) {
        BreakIterator d;
        switch(mode) {
            case 1:
            case 0: {
                this.text = text;
                d = (BreakIterator)this.backing;
                if(d == null) {
                    ObjectUtil.throwUninitialized("impl");
                    throw null;
                }
                d.setText(text);
                return;
            }
            default: {
                this.text = text;
                TextLayout layout = (TextLayout)this.backing;
                if(layout == null) {
                    ObjectUtil.throwUninitialized("layoutResult");
                    throw null;
                }
            }
        }
    }
}
