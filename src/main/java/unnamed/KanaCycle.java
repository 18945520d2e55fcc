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
    private static final String[] FORM_CYCLES = {
            "かが", "きぎ", "くぐ", "けげ", "こご", "さざ", "しじ", "すず", "せぜ", "そぞ", "ただ", "ちぢ", "つっづ", "てで",
            "とど", "はばぱ", "ひびぴ", "ふぶぷ", "へべぺ", "ほぼぽ", "うぅゔ",
            "カガ", "キギ", "クグ", "ケゲ", "コゴ", "サザ", "シジ", "スズ", "セゼ", "ソゾ", "タダ", "チヂ", "ツッヅ", "テデ",
            "トド", "ハバパ", "ヒビピ", "フブプ", "ヘベペ", "ホボポ", "ウゥヴ"};

    private KanaCycle() {
    }

    /** The form before c in its cycle, or null when c is in none. */
    public static Character previousForm(Character c) {
        Character previous = previousIn(TAP_ROWS, c);
        return previous != null ? previous : previousIn(FORM_CYCLES, c);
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
