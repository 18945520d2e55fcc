/*
 * Collects the settings used to build the WorkDatabase: context, name, callbacks, executors,
 * converters, migrations and flags. addMigrations records the start and end version of each
 * migration and registers every migration with the migration container. Only fallbackEnabled
 * starts as true; the other flags start as false.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WorkDatabaseBuilder {
    public final Context context;
    public final String name;
    public ChangeDispatcher openHelperFactory;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList queryCallbacks = new ArrayList();
    public final TaskQueue migrationContainer = new TaskQueue((byte) 3);
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public final LinkedHashSet typeConverters = new LinkedHashSet();
    /**
     * Holds every version that a migration starts or ends at; the set removes duplicates.
     */
    public final LinkedHashSet migrationVersions = new LinkedHashSet();
    public final ArrayList autoMigrationSpecs = new ArrayList();
    public boolean allowMainThreadQueries;
    public boolean allowDestructiveMigration;
    public boolean fallbackEnabled;
    /**
     * The database class is fixed to WorkDatabase.
     */
    public final kotlin.reflect.KClass databaseClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WorkDatabase.class);
    public boolean multiInstanceInvalidation;

    public WorkDatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        this.fallbackEnabled = true;
    }

    public final void addMigrations(Migration... migrations) {
        // For example, migrations 1→2 and 2→3 leave the versions {1, 2, 3}.
        for (Migration migration : migrations) {
            Integer start = migration.startVersion;
            Set versions = this.migrationVersions;
            versions.add(start);
            versions.add(migration.endVersion);
        }
        // The migrations are registered from a copy of the argument array, one at a time and in
        // order.
        Migration[] copy = Arrays.copyOf(migrations, migrations.length);
        for (Migration migration : copy) {
            this.migrationContainer.addMigration(migration);
        }
    }
}
