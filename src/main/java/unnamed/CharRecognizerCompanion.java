package unnamed;

/** Companion of CharRecognizer (no members of its own are used). */
public final class CharRecognizerCompanion {
}
