// Stand-in for the core of androidx.lifecycle's SavedStateHandle as its controller reads it.
package unnamed;

/** e: the handle's SavedStateProvider (a SavedStateProvider), which saves the handle's values into a Bundle. */
public final class SavedStateHandleCore {
    public Object savedStateProvider;
}
