// Stand-in for activity-compose's rememberLauncherForActivityResult.
package unnamed;

/** Result launchers remembered in composition. */
public final class ResultLaunchers {
    private ResultLaunchers() {
    }

    /**
     * One launcher per call site, kept across recompositions; it always reports to the latest
     * onResult. The hosting activity (LocalContext) is the ComposeActivity that runs the request.
     */
    public static PermissionLauncher rememberResultLauncher(ResultContract contract, UnaryFunction onResult, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionMarkers.EMPTY) {
            ComposeActivity activity = (ComposeActivity) composer.consume(LocalContext.context);
            remembered = new PermissionLauncher(contract, activity, onResult);
            composer.updateRememberedValue(remembered);
        }
        PermissionLauncher launcher = (PermissionLauncher) remembered;
        launcher.onResult = onResult;
        return launcher;
    }
}
