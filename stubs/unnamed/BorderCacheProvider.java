// Stand-in for Compose foundation's HoverInteraction.Enter: the start of a hover.
package unnamed;

/** A hover start; the matching end (BorderCacheHolder) refers back to it. */
public final class BorderCacheProvider {
}
