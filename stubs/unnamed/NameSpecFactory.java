// Stand-in for the merger of Compose's LastBaseline alignment line (::max).
package unnamed;

/** Merges two positions of the last-baseline alignment line: the larger wins. */
public final class NameSpecFactory implements ComposeLambda2 {
    public static final NameSpecFactory INSTANCE = new NameSpecFactory();

    private NameSpecFactory() {
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return Math.max(((Number) a).intValue(), ((Number) b).intValue());
    }
}
