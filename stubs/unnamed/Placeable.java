// Stand-in for Compose UI's Placeable: a measured child with its size and alignment lines.
package unnamed;

/** A measured child: width, height, measured size and cached alignment lines. */
public class Placeable {
    public int width;
    public int height;
    public long measuredSize;
    public AlignmentLinesMap cachedAlignmentLines = new AlignmentLinesMap();
}
