// Stand-in for the node of a position/bounds drawing modifier element (PositionElement).
package unnamed;

/** Holds the packed position, the bounds shape and the cached size. */
public final class PositionNode extends AbstractBinding {
    public long packedPosition;
    public Shape bounds;
    public long cachedSize;
}
