package unnamed;

public final class EditDistanceContext {
    public int cursor;
    public final String text;
    public final float defaultSkipPenalty;
    public final int maxSkipSourceChars;
    public final int maxSkipQueryChars;
    public final SearchResult transposeScoreSignals;
    public final boolean jumpScoreSignals;
    public final ProximityInfo proximityInfo;
    public final int rowCount;
    public final int columnCount;
    public final float[] charWidths;
    public final float[][] matrix;

    public EditDistanceContext(String text, float defaultSkipPenalty, int maxSkipSourceChars, int maxSkipQueryChars, SearchResult transposeScoreSignals, boolean jumpScoreSignals, ProximityInfo proximityInfo, int rowCount, int columnCount, float[] charWidths) {
        this.text = text;
        this.defaultSkipPenalty = defaultSkipPenalty;
        this.maxSkipSourceChars = maxSkipSourceChars;
        this.maxSkipQueryChars = maxSkipQueryChars;
        this.transposeScoreSignals = transposeScoreSignals;
        this.jumpScoreSignals = jumpScoreSignals;
        this.proximityInfo = proximityInfo;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.charWidths = charWidths;
        // The matrix has four more rows than text has characters, and one more column; for "abc"
        // that is 7 rows of 4 floats.
        int i = text.length() + 4;
        float[][] fArr = new float[i][];
        for (int i2 = 0; i2 < i; i2++) {
            fArr[i2] = new float[this.text.length() + 1];
        }
        // All rows are allocated once here; text is final, so these sizes stay valid for its
        // length.
        this.matrix = fArr;
    }
}
