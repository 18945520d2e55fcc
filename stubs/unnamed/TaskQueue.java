// Stand-in for Room's RoomDatabase.MigrationContainer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.TreeMap;

/** Kind 3: migrations by start version, then end version; a later one for the same step replaces the earlier. */
public final class TaskQueue {
    public final byte kind;
    public final LinkedHashMap<Integer, TreeMap<Integer, Migration>> migrations = new LinkedHashMap<>();

    public TaskQueue(byte kind) {
        this.kind = kind;
    }

    public void addMigration(Migration migration) {
        migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
    }
}
