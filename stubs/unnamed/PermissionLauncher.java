// Stand-in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult).
package unnamed;

/** Launches the contract's request through the hosting ComposeActivity; the result goes to the latest onResult. */
public final class PermissionLauncher {
    public final ResultContract contract;
    public final ComposeActivity activity;
    public UnaryFunction onResult;

    public PermissionLauncher(ResultContract contract, ComposeActivity activity, UnaryFunction onResult) {
        this.contract = contract;
        this.activity = activity;
        this.onResult = onResult;
    }

    /**
     * RequestPermission asks for the permission (input) and onResult gets whether it was granted;
     * the document kinds open the system picker and onResult gets the picked Uri or null.
     */
    public void launch(Object input) {
        if (contract.kind == 2) {
            activity.requestPermission((String) input, granted -> onResult.invoke(granted));
        } else {
            activity.startForResult(contract.createIntent(input), uri -> onResult.invoke(uri));
        }
    }
}
