package unnamed;

/** Companion of SuccinctBitVector (no members of its own are used). */
public final class SuccinctCompanion {
}
