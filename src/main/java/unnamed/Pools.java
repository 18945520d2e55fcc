/*
 * Two shared CompositionKey constants, each wrapping an ItemFactory made with its own byte code.
 */
package unnamed;

public abstract class Pools {
   public static final CompositionKey smallPool = new CompositionKey(new ItemFactory((byte)13));
   public static final CompositionKey largePool = new CompositionKey(new ItemFactory((byte)14));
}
