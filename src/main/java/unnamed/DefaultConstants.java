/*
 * Two shared defaults, both built once when the class loads.
 */
package unnamed;

public abstract class DefaultConstants {
   public static final ConverterDispatcher defaultMarker = new ConverterDispatcher((byte) 5);
   public static final long packedDefault = Dimensions.pack(0, 0, 0, 0, 15);
}
