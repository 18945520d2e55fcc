package unnamed;

import java.util.Map;

public final class JamoComposer implements Composer {

    public Character initialConsonant;
    public Character vowel;
    public Character finalConsonant;

    public final void clear() {
        this.initialConsonant = null;
        this.vowel = null;
        this.finalConsonant = null;
    }

    public final String composedText() {
        Character initial = this.initialConsonant;
        Character medial = this.vowel;
        Character trailing = this.finalConsonant;
        if (initial != null && medial != null) {
            Map map = HangulJamo.vowelCompounds;
            char initialChar = initial.charValue();
            char vowelChar = medial.charValue();
            int finalIndex = 0;
            int initialIndex = Chars.indexOfChar("\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e", initialChar, 0, 6);
            int vowelIndex = Chars.indexOfChar("\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163", vowelChar, 0, 6);
            if (trailing != null) {
                finalIndex = Chars.indexOfChar("\u0000\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313a\u313b\u313c\u313d\u313e\u313f\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314a\u314b\u314c\u314d\u314e", trailing, 0, 6);
            }
            if (initialIndex < 0 || vowelIndex < 0 || finalIndex < 0) {
                String message = "not composable: " + initialChar + " " + vowelChar + " " + trailing;
                throw new IllegalArgumentException(message.toString());
            }
            return String.valueOf((char) (((initialIndex * 21 + vowelIndex) * 28) + 44032 + finalIndex));
        } else if (initial != null) {
            return String.valueOf(initial.charValue());
        } else if (medial != null) {
            return String.valueOf(medial.charValue());
        } else {
            return "";
        }
    }

    public final void pushChar(char c) {
        Map map = HangulJamo.vowelCompounds;
        if ('\uac00' <= c && c < '\ud7a4') {
            TripleValue triple = HangulJamo.decomposeSyllable(c);
            Character initial = (Character) triple.first;
            initial.getClass();
            Character medial = (Character) triple.second;
            medial.getClass();
            Character trailing = (Character) triple.third;
            this.initialConsonant = initial;
            this.vowel = medial;
            this.finalConsonant = trailing;
        } else if (Chars.containsChar("\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163", c)) {
            this.initialConsonant = null;
            this.vowel = Character.valueOf(c);
            this.finalConsonant = null;
        } else {
            this.initialConsonant = Character.valueOf(c);
            this.vowel = null;
            this.finalConsonant = null;
        }
    }

    @Override
    public final String getComposing() {
        return this.composedText();
    }

    @Override
    public final ComposeResult flush() {
        String str = this.composedText();
        this.clear();
        return new ComposeResult(2, str, null);
    }

    public final ComposeResult resultWith(String committed) {
        String composing = this.composedText();
        return new ComposeResult(committed, composing);
    }

    @Override
    public final ComposeResult backspace() {
        if (this.initialConsonant == null && this.vowel == null) {
            return null;
        }
        Character c = null;
        if (this.finalConsonant != null) {
            Character current = this.finalConsonant;
            JamoPair backspaced = (JamoPair) HangulJamo.consonantDecomposition.get(current);
            Character remaining = c;
            if (backspaced != null) {
                remaining = (Character) backspaced.first;
            }
            this.finalConsonant = remaining;
        } else {
            if (this.vowel != null) {
                Character current = this.vowel;
                JamoPair backspaced = (JamoPair) HangulJamo.vowelDecomposition.get(current);
                Character remaining = c;
                if (backspaced != null) {
                    remaining = (Character) backspaced.first;
                }
                this.vowel = remaining;
            } else {
                this.initialConsonant = null;
            }
        }
        return this.resultWith("");
    }

    @Override
    public final ComposeResult pushString(String string) {
        String s;
        string.getClass();
        if (string.length() == 1) {
            Map map = HangulJamo.vowelCompounds;
            char firstChar = string.charAt(0);
            if (Chars.containsChar("\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e", firstChar) || Chars.containsChar("\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313a\u313b\u313c\u313d\u313e\u313f\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314a\u314b\u314c\u314d\u314e", firstChar) || Chars.containsChar("\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163", firstChar)) {
                char typed = string.charAt(0);
                Character typedChar = typed;
                if (Chars.containsChar("\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163", typed)) {
                    Character currentVowel = this.vowel;
                    Character currentFinal = this.finalConsonant;
                    if (currentVowel == null) {
                        this.vowel = typedChar;
                        return this.resultWith("");
                    }
                    if (currentFinal == null) {
                        Map map0 = HangulJamo.vowelCompounds;
                        JamoPair vowelPairCandidate = new JamoPair(currentVowel, typedChar);
                        Character compoundedVowel = (Character) map0.get(vowelPairCandidate);
                        if (compoundedVowel != null) {
                            this.vowel = compoundedVowel;
                            return this.resultWith("");
                        }
                        s = this.composedText();
                        this.clear();
                        this.vowel = typedChar;
                        return this.resultWith(s);
                    }
                    // The last consonant of the final moves over to start the next syllable.
                    JamoPair reverted = (JamoPair) HangulJamo.consonantDecomposition.get(currentFinal);
                    Character remainingFinal;
                    Character movedConsonant;
                    if (reverted != null) {
                        JamoPair it = reverted;
                        remainingFinal = (Character) it.first;
                        movedConsonant = (Character) it.second;
                    } else {
                        JamoPair jamoPair = new JamoPair(null, currentFinal);
                        remainingFinal = (Character) jamoPair.first;
                        movedConsonant = (Character) jamoPair.second;
                    }
                    movedConsonant.getClass();
                    this.finalConsonant = remainingFinal;
                    String receiver = this.composedText();
                    this.clear();
                    this.initialConsonant = movedConsonant;
                    this.vowel = typedChar;
                    return this.resultWith(receiver);
                }
                Character currentInitial = this.initialConsonant;
                Character currentVowel = this.vowel;
                Character currentFinal = this.finalConsonant;
                if (currentInitial != null) {
                    if (currentVowel == null) {
                        s = this.composedText();
                        this.clear();
                        this.initialConsonant = typedChar;
                        return this.resultWith(s);
                    }
                    if (currentFinal == null) {
                        if (Chars.containsChar("\u0000\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313a\u313b\u313c\u313d\u313e\u313f\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314a\u314b\u314c\u314d\u314e", typed)) {
                            this.finalConsonant = typedChar;
                            return this.resultWith("");
                        }
                        s = this.composedText();
                        this.clear();
                        this.initialConsonant = typedChar;
                        return this.resultWith(s);
                    }
                    Map map1 = HangulJamo.consonantCompounds;
                    JamoPair consonantPairCandidate = new JamoPair(currentFinal, typedChar);
                    Character compoundedConsonant = (Character) map1.get(consonantPairCandidate);
                    if (compoundedConsonant != null) {
                        this.finalConsonant = compoundedConsonant;
                        return this.resultWith("");
                    }
                    s = this.composedText();
                    this.clear();
                    this.initialConsonant = typedChar;
                    return this.resultWith(s);
                }
                if (currentVowel == null) {
                    this.initialConsonant = typedChar;
                    return this.resultWith("");
                }
                s = this.composedText();
                this.clear();
                this.initialConsonant = typedChar;
                return this.resultWith(s);
            }
        }
        s = this.composedText() + string;
        this.clear();
        return new ComposeResult(2, s, null);
    }

    @Override
    public final void reset() {
        this.clear();
    }
}
