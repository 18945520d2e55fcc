// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The canvas a BorderCache keeps. */
public class BorderCanvas {
}
