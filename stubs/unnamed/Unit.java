// Stand-in for kotlin.Unit: the single "no value" result of functions and lambdas.
package unnamed;

/** Kotlin's Unit: the one value returned by functions that return nothing useful. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
