/*
 * Bundles the inputs and scratch storage for one edit-distance computation over text: the index
 * span, scale, alphabet, weights, layout dimensions, character widths, a mutable cursor and a
 * preallocated float matrix.
 */
package unnamed;

public final class EditDistanceContext {
    public int cursor;
    public final String text;
    public final float scale;
    public final int startIndex;
    public final int endIndex;
    public final SearchResult alphabet;
    public final boolean ignoreCase;
    public final ProximityInfo weights;
    public final int rowCount;
    public final int columnCount;
    public final float[] charWidths;
    public final float[][] matrix;

    public EditDistanceContext(String text, float scale, int startIndex, int endIndex, SearchResult alphabet, boolean ignoreCase, ProximityInfo weights, int rowCount, int columnCount, float[] charWidths) {
        this.text = text;
        this.scale = scale;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.alphabet = alphabet;
        this.ignoreCase = ignoreCase;
        this.weights = weights;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.charWidths = charWidths;
        // The matrix gets text.length() + 4 rows, each holding text.length() + 1 floats, all
        // allocated here; for example "cat" gives 7 rows of 4 floats.
        int i = text.length() + 4;
        float[][] fArr = new float[i][];
        for (int i2 = 0; i2 < i; i2++) {
            fArr[i2] = new float[this.text.length() + 1];
        }
        this.matrix = fArr;
    }
}
