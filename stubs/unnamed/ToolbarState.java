// Stand-in for the state of a view-hosted composition: the content it shows.
package unnamed;

/** Holds content and renders it into a host with SettingsContent.render. */
public final class ToolbarState {
    public final Object content;

    public ToolbarState(Object content) {
        this.content = content;
    }

    public void render(ToolbarModifier owner, ToolbarAction onAction, ComposerImpl composer, int changed) {
        SettingsContent.render(owner, content, onAction, composer, changed);
    }
}
