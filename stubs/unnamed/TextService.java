// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: opens the app database for reading and writing.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/** Opens one platform database through its SQLiteOpenHelper. */
public final class TextService implements AutoCloseable {
    public final SQLiteOpenHelper helper;

    public TextService(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public DbConnection getDatabase() {
        return new DbConnection(helper.getWritableDatabase());
    }

    public DbConnection reader() {
        return new DbConnection(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
