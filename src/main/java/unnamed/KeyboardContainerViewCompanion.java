package unnamed;

/** KeyboardContainerView.Companion; its constants are static fields. */
public final class KeyboardContainerViewCompanion {
}
