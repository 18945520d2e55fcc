/*
 * Holds a singleton plus a spring spec built from Springs.spring(0, 0, null, 7) and one shared
 * DefaultStore, all created when the class loads.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
    public static final SpecValue zeroSpacing = Springs.spring(0.0F, 0.0F, null, 7);

    public static final DefaultStore store = new DefaultStore();
}
