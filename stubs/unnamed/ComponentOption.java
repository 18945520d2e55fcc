// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A shape/options value held by content lambdas that no code builds. */
public class ComponentOption {
}
