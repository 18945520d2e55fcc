// Stand-in for the magnifier's sourceCenter lambda: the point to magnify.
package unnamed;

/** The magnified point (packed offset, px) for the given density. */
public interface CenterProvider {
    long center(DensityScope density);
}
