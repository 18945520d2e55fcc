/*
 * Mutable holder for one SavedStateHandleCore, null until a caller assigns it.
 */
package unnamed;

public final class SavedStateHandle {
    public SavedStateHandleCore state;
}
