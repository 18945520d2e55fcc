// Stand-in for activity-compose's ActivityResultLauncherHolder: the launcher registered for a composable.
package unnamed;

/** The result launcher a composable registered; null until registration. */
public final class LauncherHolder {
    public ResultLauncher launcher;
}
