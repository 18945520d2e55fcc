// Stand-in for androidx.work.impl.WorkDatabase: WorkManager's Room database type.
package androidx.work.impl;

/**
 * The type WorkManager's database would have. This app's WorkController keeps work in memory,
 * so no database of this type is ever opened.
 */
public abstract class WorkDatabase {
}
