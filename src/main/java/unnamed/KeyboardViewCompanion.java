package unnamed;

/** KeyboardView.Companion; the view's constants (cycle-back, kana-mode and dakuten keys) are static fields. */
public final class KeyboardViewCompanion {
}
