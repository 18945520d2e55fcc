package unnamed;

/** ClipboardController.Companion; its constants are in ClipboardDefaults. */
public final class ClipboardCompanion {
}
