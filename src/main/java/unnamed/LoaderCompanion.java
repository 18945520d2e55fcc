package unnamed;

/** KeyboardLayoutLoader.Companion; the loader's constants are static fields of the loader itself. */
public final class LoaderCompanion {
}
