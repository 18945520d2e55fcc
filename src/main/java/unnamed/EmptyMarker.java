package unnamed;

/**
 * Declares an implementation of Pathway that adds no fields or methods.
 */
public final class EmptyMarker implements Pathway {}
