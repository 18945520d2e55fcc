// Stand-in for Compose animation's AnimationSpec: turns into a vector animation for a converter.
package unnamed;

/** An animation specification. */
public interface AnimationSpec {
    InterpolationSpec vectorize(Converter converter);
}
