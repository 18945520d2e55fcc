// Stand-in for the core of androidx.lifecycle's SavedStateHandle as its controller reads it.
package unnamed;

/** savedStateProvider: the handle's SavedStateProvider, which saves the handle's values into a Bundle. */
public final class SavedStateHandleCore {
    public Object savedStateProvider;
}
