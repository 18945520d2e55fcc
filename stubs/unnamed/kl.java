// Stand-in for an option passed through a material component to kw1.a (obfuscated in the first commit).
package unnamed;

/** An option handed on unchanged. */
public interface kl {
}
