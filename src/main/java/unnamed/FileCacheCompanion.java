package unnamed;

/** Companion of FileBackedCache (no members of its own are used). */
public final class FileCacheCompanion {
}
