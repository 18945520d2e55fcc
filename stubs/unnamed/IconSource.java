// Stand-in for Compose UI's PointerIcon source of a hover node.
package unnamed;

/** The pointer icon a hover node shows. */
public interface IconSource {
}
