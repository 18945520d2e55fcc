/*
 * Holds a zero DEFAULT_VALUE and, on class load, calls Dimensions.of once, discarding its result.
 */
package unnamed;

public abstract class Constants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Dimensions.of(0, 0, 0, 0, 5);
    }
}
