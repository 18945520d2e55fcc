// Stand-in for Compose UI's semantics properties block of a modifier element.
package unnamed;

/** A semantics configuration given to a ConfigElement. */
public interface ElementConfig {
}
