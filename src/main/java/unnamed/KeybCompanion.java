package unnamed;

/** KeybInputMethodService.Companion; the service's constants are static fields. */
public final class KeybCompanion {
}
