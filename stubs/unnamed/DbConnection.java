// Stand-in for androidx.sqlite's SupportSQLiteDatabase over the platform SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open platform database. */
public final class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }
}
