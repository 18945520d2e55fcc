// Stand-in for Compose UI's Brush: a colour or shader used to paint.
package unnamed;

/** A paint source: SolidColor or ShaderBrush. */
public abstract class Brush {
}
