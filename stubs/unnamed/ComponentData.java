// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The data a ComponentFactory builds. */
public class ComponentData {
}
