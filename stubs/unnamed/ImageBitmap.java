// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The image bitmap a BorderCache keeps. */
public class ImageBitmap {
}
