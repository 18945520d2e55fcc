// Stand-in for Kotlin's Int::plus as a function object (Map.merge counting).
package unnamed;

/** Adds two Integers. */
public final class IntCombiner implements ComposeLambda2 {
    public static final IntCombiner INSTANCE = new IntCombiner();

    @Override
    public Object invoke(Object a, Object b) {
        return (Integer) a + (Integer) b;
    }
}
