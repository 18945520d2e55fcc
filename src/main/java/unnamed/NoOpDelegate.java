package unnamed;

/**
 * This class adds no members, so all of its behavior comes from AbstractFactoryDelegate.
 */
public final class NoOpDelegate extends AbstractFactoryDelegate {
}
