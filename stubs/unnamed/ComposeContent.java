// Stand-in for androidx.activity.compose's setContent: composes content into an activity's views.
package unnamed;

import android.view.ViewGroup;

/** Sets up host view, root node, applier and composition, and shows the composed views. */
public final class ComposeContent {
    private ComposeContent() {
    }

    public static void setContent(ComposeActivity activity, ComposeLambda2 content) {
        // Unlike androidx's setContent, which reuses a ComposeView already set as content, this
        // stub disposes any earlier composition and installs a new host view.
        if (activity.composition != null) {
            activity.composition.dispose();
        }
        ToolbarModifier host = new ToolbarModifier(activity);
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Names root = host.root;
        Composition composition = new Composition(new LayoutNodeApplier(root), null);
        activity.composition = composition;
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fontScale = activity.getResources().getConfiguration().fontScale;
        ProvidedValue[] locals = {LocalContext.context.provides(activity),
                LocalContext.KEY.provides(activity.getResources().getConfiguration()),
                SettingsContent.LocalDensity.provides(new ScreenDensity(metrics.density, fontScale, new LinearScaleConverter(fontScale)))};
        composition.setContent((composer, changed) -> {
            ComposerImpl.provide(locals, content, (ComposerImpl) composer, 0);
            return Unit.INSTANCE;
        });
        root.renderInto(host);
    }
}
