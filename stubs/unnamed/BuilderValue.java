// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A builder value of a ComponentFactory owner. */
public class BuilderValue {
}
