// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier-like value (c chains another); held by button/icon content lambdas that no code builds. */
public interface i21 {
    default i21 c(i21 other) {
        return other;
    }
}
