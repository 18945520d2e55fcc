// Stand-in for Compose's ColorSpace as a colour connector's source or destination.
package unnamed;

/** A colour space a connector converts from or to. */
public interface Source {
}
