package unnamed;

/** ClipboardView.Companion; its helpers are static methods. */
public final class ClipboardFactory {
}
