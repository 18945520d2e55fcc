// Stand-in for an option passed through a material component to OverlayComponent.render (obfuscated in the first commit).
package unnamed;

/** An option handed on unchanged. */
public interface ComponentShape {
}
