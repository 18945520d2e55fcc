// Stand-in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult).
package unnamed;

/** Launches the contract's request through the hosting ComposeActivity; the result goes to the latest onResult. */
public final class PermissionLauncher {
    public final ResultContract contract;
    public final ComposeActivity activity;
    public Callback4 onResult;

    public PermissionLauncher(ResultContract contract, ComposeActivity activity, Callback4 onResult) {
        this.contract = contract;
        this.activity = activity;
        this.onResult = onResult;
    }

    /** For RequestPermission: asks for the permission; onResult gets whether it was granted. */
    public void launch(String permission) {
        activity.requestPermission(permission, granted -> onResult.invoke(granted));
    }
}
