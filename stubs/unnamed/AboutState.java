// Stand-in for Compose's ColumnScope under the name the settings pages cast their scope to.
package unnamed;

/** The column scope SettingsScreen passes to a page's content (ColumnReceiver.INSTANCE); no members are called. */
public interface AboutState {
}
