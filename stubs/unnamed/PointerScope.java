// Stand-in for Compose UI's AwaitPointerEventScope / PointerInputScope: what a pointer handler runs in.
package unnamed;

/** The scope a pointer-input handler receives; the view bridge delivers no pointer events to it. */
public interface PointerScope {
}
