// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement stepped row by row.
package unnamed;

/**
 * A prepared statement. bindText binds text, step steps to the next row, getText
 * reads a text column.
 */
public interface SqlStatement extends AutoCloseable {
    /** Binds value to the 1-based parameter index. */
    void bindText(String value, int index);

    /** Steps to the next row; false when there is none. */
    boolean step();

    /** The text of column (0-based) in the current row. */
    String getText(int column);

    long getLong(int column);

    byte[] getBlob(int column);

    /** Rewinds to before the first row, keeping the bindings. */
    void reset();

    @Override
    void close();
}
