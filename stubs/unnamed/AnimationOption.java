// Stand-in for an animation option passed through a material component.
package unnamed;

/** An option handed on unchanged. */
public interface AnimationOption {
}
