package unnamed;

/** InputConnectionHelper.Companion; its helpers are static methods. */
public final class InputHelperCompanion {
}
