package unnamed;

/**
 * Holds one reassignable controller reference, null until set.
 */
public final class StateHolder2 {
    public SavedStateHandleCore state;
}
