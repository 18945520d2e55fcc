// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier-like value (then chains another); held by button/icon content lambdas that no code builds. */
public interface ChainableModifier {
    default ChainableModifier then(ChainableModifier other) {
        return other;
    }
}
