// Stand-in for Compose UI's border brush (a Brush under the border element's name).
package unnamed;

/** The brush a border is drawn with. */
public abstract class BorderBrush extends Brush {
}
