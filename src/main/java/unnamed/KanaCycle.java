package unnamed;

/**
 * The kana cycles of the 12-key layout, for the cycle-back key: the multi-tap rows (あいうえおぁぃぅぇぉ,
 * ...) and, for voiced, half-voiced and small forms outside them, the dakuten cycle (か→が, は→ば→ぱ).
 */
public final class KanaCycle {
    private static final String[] TAP_ROWS = {
            "あいうえおぁぃぅぇぉ", "かきくけこ", "さしすせそ", "たちつてとっ", "なにぬねの", "はひふへほ", "まみむめも",
            "や（ゆ）よゃゅょ", "らりるれろ", "わをんーゎ", "、。？！",
            "アイウエオァィゥェォ", "カキクケコ", "サシスセソ", "タチツテトッ", "ナニヌネノ", "ハヒフヘホ", "マミムメモ",
            "ヤ（ユ）ヨャュョ", "ラリルレロ", "ワヲンーヮ"};

    private KanaCycle() {
    }

    /** The form before c in its cycle, or null when c is in none. */
    public static Character previousForm(Character c) {
        Character previous = previousIn(TAP_ROWS, c);
        if (previous != null) {
            return previous;
        }
        // Otherwise back along the dakuten key's cycle: the form whose next form is c.
        Character next = KanaConverter.addDakuten(c);
        while (next != null) {
            Character after = KanaConverter.addDakuten(next);
            if (c.equals(after)) {
                return next;
            }
            next = after;
        }
        return null;
    }

    private static Character previousIn(String[] cycles, char c) {
        for (String cycle : cycles) {
            int i = cycle.indexOf(c);
            if (i >= 0) {
                return cycle.charAt((i + cycle.length() - 1) % cycle.length());
            }
        }
        return null;
    }
}
