// Stand-in for Compose UI's decoder set a handle is built from.
package unnamed;

/** The decoders of a handle. */
public class Decoders {
}
