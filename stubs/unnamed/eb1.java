// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier element ResultTransforms adds. */
public class eb1 implements i21 {
}
