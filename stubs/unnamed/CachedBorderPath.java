// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The border path a BorderCache keeps. */
public class CachedBorderPath {
}
