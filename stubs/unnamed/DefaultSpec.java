// Stand-in for Compose animation's shared default spring (damping 1, stiffness 1500) for every component.
package unnamed;

/** The same no-bounce, stiff spring for every vector component. */
public final class DefaultSpec implements DurationProvider {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
    private static final FloatSpring SPRING = new FloatSpring(1.0F, 1500.0F);

    private DefaultSpec() {
    }

    @Override
    public FloatSpec get(int index) {
        return SPRING;
    }
}
