/*
 * Exposes the shared SettingsCompanion instance as the interface's Companion constant.
 */
package unnamed;

public interface Settings2 {

    public static final SettingsCompanion Companion = SettingsCompanion.INSTANCE;
}
