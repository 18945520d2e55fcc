/*
 * Base state for prepared statements: the owning connection, the SQL text and a closed flag
 * checked by checkNotClosed.
 */
package unnamed;

public abstract class PreparedStatementBase implements SqlStatement {
    public boolean closed;
    public final DbConnection connection;
    public final String sql;

    public PreparedStatementBase(DbConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            Errors.throwWithCode("statement is closed", 21);
            // If throwWithCode returns, throw null still stops the caller with a
            // NullPointerException.
            throw null;
        }
    }
}
