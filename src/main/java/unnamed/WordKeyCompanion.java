package unnamed;

/** Folds a word to its lookup key: lowercase without diacritics; null for anything but letters and apostrophes. */
public final class WordKeyCompanion {
    public static String of(String word) {
        if (word.isEmpty()) {
            return null;
        }
        char[] chars = new char[word.length()];
        for (int i = 0; i < chars.length; i++) {
            char c = word.charAt(i);
            if (!Character.isLetter(c) && c != '\'') {
                return null;
            }
            chars[i] = LanguageProfileFactory.removeDiacritic(Character.toLowerCase(c));
        }
        return new String(chars);
    }
}
