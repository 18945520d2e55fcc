package unnamed;

/** Companion of WordEngine (no members of its own are used). */
public final class EngineCompanion {
}
