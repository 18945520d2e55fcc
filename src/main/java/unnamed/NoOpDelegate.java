package unnamed;

/**
 * This class adds no members, so all of its behavior comes from e0.
 */
public final class NoOpDelegate extends e0 {
}
