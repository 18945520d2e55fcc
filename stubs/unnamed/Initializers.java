// Stand-in for Compose UI's initializer set a handle is built from.
package unnamed;

/** The initializers of a handle. */
public class Initializers {
}
