// Stand-in for androidx.sqlite's SupportSQLiteConnection: a connection over an open platform database.
package unnamed;

/** Prepares query statements on db; closing closes the database. */
public final class DatabaseConnection implements Connection {
    public final DbConnection db;

    public DatabaseConnection(DbConnection db) {
        this.db = db;
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new QueryStatement(db, sql);
    }

    @Override
    public void close() {
        db.db.close();
    }
}
