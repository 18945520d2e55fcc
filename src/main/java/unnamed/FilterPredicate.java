/*
 * Predicate over lexicon word indices for a SuggestionEngine. It returns true only when the word
 * at the given index is neither blocked in the lexicon nor already a user word.
 */
package unnamed;

public final class FilterPredicate implements UnaryFunction {
   public final byte kind;
   public final SuggestionEngine engine;

   public FilterPredicate(SuggestionEngine engine, byte kind) {
      this.kind = kind;
      this.engine = engine;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      boolean result = false;
      SuggestionEngine engine = this.engine;
      // The argument must be a boxed Integer index, and both kind values run the same test.
      int index = (Integer)value;
      switch (kind) {
         case 0:
            Lexicon stats = engine.lexicon;
            // value is reused as a flag that is set only when the word is excluded; for example, a
            // blocked index 5 leaves result false.
            value = null;
            if (stats.isBlocked(index) || engine.isUserWord(stats.trie.wordAt(index))) {
               value = true;
            }

            if (value == null) {
               result = true;
            }

            return result;
         default:
            stats = engine.lexicon;
            value = null;
            if (stats.isBlocked(index) || engine.isUserWord(stats.trie.wordAt(index))) {
               value = true;
            }

            if (value == null) {
               result = true;
            }

            return result;
      }
   }
}
