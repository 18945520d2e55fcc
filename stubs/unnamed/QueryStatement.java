// Stand-in for androidx.sqlite's SupportSQLiteStatement (the query kind): runs a SELECT through a cursor.
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;

/** A query whose text parameters are bound before the first step; the cursor opens on that step. */
public final class QueryStatement extends PreparedStatementBase {
    private final ArrayList<String> args = new ArrayList<>();
    private Cursor cursor;

    public QueryStatement(DbConnection connection, String sql) {
        super(connection, sql);
    }

    @Override
    public void bindText(String value, int index) {
        checkNotClosed();
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    @Override
    public boolean step() {
        checkNotClosed();
        if (cursor == null) {
            cursor = connection.db.rawQuery(sql, args.toArray(new String[0]));
        }
        return cursor.moveToNext();
    }

    private Cursor row() {
        checkNotClosed();
        if (cursor == null) {
            throw new IllegalStateException("no row: step first");
        }
        return cursor;
    }

    @Override
    public String getText(int column) {
        return row().getString(column);
    }

    @Override
    public long getLong(int column) {
        return row().getLong(column);
    }

    @Override
    public byte[] getBlob(int column) {
        return row().getBlob(column);
    }

    @Override
    public void reset() {
        // Unlike androidx.sqlite, where the next step after reset runs the query again, this only
        // rewinds the open cursor, so bindings changed afterwards take no effect.
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
