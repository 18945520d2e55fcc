// Stand-in for androidx.sqlite's SQLiteConnection.
package unnamed;

/** An open database connection that prepares statements. */
public interface Connection extends AutoCloseable {
    SqlStatement prepare(String sql);

    @Override
    void close();
}
