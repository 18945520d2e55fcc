// Stand-in for the merger of Compose's FirstBaseline alignment line (::min).
package unnamed;

/** Merges two positions of the first-baseline alignment line: the smaller wins. */
public final class WordSpecFactory implements ComposeLambda2 {
    public static final WordSpecFactory INSTANCE = new WordSpecFactory();

    private WordSpecFactory() {
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return Math.min(((Number) a).intValue(), ((Number) b).intValue());
    }
}
