/*
 * Syntax check for Java-style float literals, used by toFloatOrNull so that Float.parseFloat only
 * sees strings that pass it. isFloatLiteral trims characters at or below space and accepts an
 * optional sign. It then takes either a hex mantissa after 0x, which must be followed by a 'p'
 * exponent, or a decimal mantissa, NaN or Infinity. An optional exponent and an optional f/d
 * suffix may follow. Bad input yields false rather than an exception.
 */
package unnamed;

public abstract class FloatParser extends StringParsing {
    public static final boolean isFloatLiteral(String text) {
        int end = text.length() - 1;
        int pos;
        // skip surrounding whitespace
        for(pos = 0; pos <= end && text.charAt(pos) <= ' '; pos++) {}
        if(pos > end) {
            return false;
        }
        for(; end > pos && text.charAt(end) <= ' '; end--) {}
        if(text.charAt(pos) == '+' || text.charAt(pos) == '-') {
            pos++;
        }
        if(pos > end) {
            return false;
        }
        boolean isHexFloat;
        if(text.charAt(pos) == '0') {
            int next = pos + 1;
            // A lone '0' after the optional sign, such as '0' or '-0', is a complete literal.
            if(next > end) {
                return true;
            }
            // OR-ing with 0x20 folds ASCII case, so both 'x' and 'X' (120) start a hex mantissa.
            if((text.charAt(next) | 0x20) == 120) {
                pos += 2;
                int scan;
                for(scan = pos; scan <= end; scan++) {
                    char ch = text.charAt(scan);
                    // With the unsigned 16-bit mask, (ch - 48) < 10 tests for '0'..'9' and the
                    // folded test for 'a'..'f'. Any other character ends the hex digits.
                    if((ch - 48 & 0xFFFF) >= 10 && ((ch | 0x20) - 97 & 0xFFFF) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != scan;
                if(scan <= end) {
                    boolean hasFracDigits;
                    if(text.charAt(scan) == '.') {
                        scan++;
                        int fracEnd;
                        for(fracEnd = scan; fracEnd <= end; fracEnd++) {
                            char ch = text.charAt(fracEnd);
                            if((ch - 48 & 0xFFFF) >= 10 && ((ch | 0x20) - 97 & 0xFFFF) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = scan != fracEnd;
                        scan = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    // At least one hex digit is needed on one side of the point: '0x.8p1' passes,
                    // while '0x.p1' sets pos to -1.
                    if(hasIntDigits || hasFracDigits) {
                        pos = scan;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // a hex float needs a binary exponent after the mantissa
                if(pos == -1 || pos > end) {
                    return false;
                }
                isHexFloat = true;
            } else {
                isHexFloat = false;
            }
        } else {
            isHexFloat = false;
        }
        if(!isHexFloat) {
            int scan;
            for(scan = pos; scan <= end && (text.charAt(scan) - 48 & 0xFFFF) < 10; scan++) {}
            boolean hasIntDigits = pos != scan;
            // The digits run to the end, so a plain integer such as '12' is accepted at once.
            if(scan > end) {
                pos = scan;
            } else {
                boolean hasFracDigits;
                if(text.charAt(scan) == '.') {
                    scan++;
                    for(pos = scan; pos <= end && (text.charAt(pos) - 48 & 0xFFFF) < 10; pos++) {}
                    hasFracDigits = scan != pos;
                } else {
                    pos = scan;
                    hasFracDigits = false;
                }
                // With no digits at all, the rest must be exactly 'NaN' or 'Infinity', and the
                // length picks the word. For '-Infinity', pos is 1 and end is 8, which equals pos
                // + 7.
                if(!hasIntDigits && !hasFracDigits) {
                    String word;
                    if(end == pos + 2) {
                        word = "NaN";
                    } else if(end == pos + 7) {
                        word = "Infinity";
                    } else {
                        word = null;
                    }
                    if(word == null || Chars.indexOf(text, word, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if(pos == -1) {
                return false;
            }
            if(pos > end) {
                return true;
            }
        }
        // exponent: 'p' for hex, 'e' otherwise; or an f/d suffix
        int next = pos + 1;
        int marker = text.charAt(pos) | 0x20;
        if(marker != (isHexFloat ? 112 : 101)) {
            // For example '1.5f' ends here as true, and a suffix on a hex mantissa without an
            // exponent fails.
            return !isHexFloat && (marker == 102 || marker == 100) && next > end;
        }
        if(next > end) {
            return false;
        }
        // A sign after the marker must be followed by more characters, so '1e+' fails.
        if(text.charAt(next) == '+' || text.charAt(next) == '-') {
            next = pos + 2;
            if(next > end) {
                return false;
            }
        }
        for(; next <= end && (text.charAt(next) - 48 & 0xFFFF) < 10; next++) {}
        if(next > end) {
            return true;
        }
        // Exactly one character may follow the exponent digits, and only as an f or d suffix, as
        // in '2e10d'.
        if(next == end) {
            int suffix = text.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    /**
     * Returns null when the check fails, and also when parseFloat still throws on a string that
     * passed the check.
     */
    public static Float toFloatOrNull(String s) {
        try {
            if(FloatParser.isFloatLiteral(s)) {
                return Float.parseFloat(s);
            }
        }
        catch(NumberFormatException ignored) {
        }
        return null;
    }
}
