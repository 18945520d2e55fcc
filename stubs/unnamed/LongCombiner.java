// Stand-in for Kotlin's Long::plus as a function object (Map.merge counting).
package unnamed;

/** Adds two Longs. */
public final class LongCombiner implements ComposeLambda2 {
    public static final LongCombiner INSTANCE = new LongCombiner();

    @Override
    public Object invoke(Object a, Object b) {
        return (Long) a + (Long) b;
    }
}
