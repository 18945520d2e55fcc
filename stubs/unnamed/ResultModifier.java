// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier element ResultTransforms adds. */
public class ResultModifier implements ChainableModifier {
}
