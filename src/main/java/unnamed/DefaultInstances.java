/*
 * A single shared ValueHolder built from 0 when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
   public static final ValueHolder defaultValue = new ValueHolder(0);
}
