/*
 * Holds a static composition key whose default value comes from DefaultValueFactory with kind 4.
 */
package unnamed;

public abstract class PreferenceDefaults {

    public static final CompositionKey DEFAULTS = LocalValues.createStatic(new DefaultValueFactory((byte) 4));
}
