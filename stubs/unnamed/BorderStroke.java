// Stand-in for Compose's BorderStroke as a surface's border.
package unnamed;

/** A surface's border; Offsets.applyOffset takes it as it is (the view bridge draws no border). */
public final class BorderStroke {
}
