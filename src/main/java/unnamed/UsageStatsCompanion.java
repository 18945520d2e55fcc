package unnamed;

/** UsageStatsStore.Companion; its constants are static fields. */
public final class UsageStatsCompanion {
}
