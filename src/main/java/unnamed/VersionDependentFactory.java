/*
 * Chooses a Factory once at class load: NoOpDelegate when the SDK level is unknown or 34 and
 * above, LegacyFactory below that.
 */
package unnamed;

public abstract class VersionDependentFactory {
    public static final Factory factory;

    static {
        Integer num = SdkInfo.sdkInt;
        factory = (num == null || num.intValue() >= 34) ? new NoOpDelegate() : new LegacyFactory();
    }

    public VersionDependentFactory() {
    }

    public VersionDependentFactory(int i) {
    }
}
