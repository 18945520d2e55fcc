package unnamed;

/** KeyboardNeighborMap.Companion; its helpers are static methods. */
public final class KeyTransform {
}
