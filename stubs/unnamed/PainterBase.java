// Stand-in for Compose's Painter: something drawable at an intrinsic size.
package unnamed;

/** A painter; subclasses apply alpha and colour filter and draw their content. */
public abstract class PainterBase {
    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ComposeColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void drawContent(DrawingScope drawScope);
}
