/*
 * Four input modes, with ordinals 0 to 3 in declaration order.
 */
package unnamed;

public enum JapaneseInputMode {
   CONVERSION,
   PREDICTION,
   HIRAGANA,
   KATAKANA;
}
