package unnamed;

/** Companion of KeybSpellCheckerService (no members of its own are used). */
public final class SpellCheckerCompanion {
}
