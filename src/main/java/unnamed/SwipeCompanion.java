package unnamed;

/** Companion of SwipeDecoder (no members of its own are used). */
public final class SwipeCompanion {
}
