// Stand-in for an animation option passed through a material component (obfuscated in the first commit).
package unnamed;

/** An option handed on unchanged. */
public interface AnimationOption {
}
