package unnamed;

/** Word/id lookups on a lexicon: kind 0 maps a word id to its word, kind 1 a word to its id (-1 if unknown). */
public final class IndexFunction implements UnaryFunction {
    public final Lexicon lexicon;
    public final byte kind;

    public IndexFunction(Lexicon lexicon, byte kind) {
        this.lexicon = lexicon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return lexicon.trie.wordAt(((Number) arg).intValue());
            case 1:
                return lexicon.indexOf((String) arg);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
