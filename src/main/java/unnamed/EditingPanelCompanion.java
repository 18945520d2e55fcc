package unnamed;

/** EditingPanel.Companion; its helpers are static methods. */
public final class EditingPanelCompanion {
}
