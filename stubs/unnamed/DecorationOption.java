// Stand-in for an option passed through a material component to OverlayComponent.render.
package unnamed;

/** An option handed on unchanged. */
public interface DecorationOption {
}
