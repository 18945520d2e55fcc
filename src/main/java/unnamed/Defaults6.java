/*
 * Holds one shared Config, built with argument 1 when the class loads.
 */
package unnamed;

public abstract class Defaults6 {
    public static final Config DEFAULT_CONFIG = new Config((byte) 1);
}
