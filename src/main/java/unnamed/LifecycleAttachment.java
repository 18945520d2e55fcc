/*
 * Ties a saved-state provider to a lifecycle. attach proceeds only while unattached: it registers
 * this object as an observer and hands the provider taken from binding to the registry under tag.
 * On ON_DESTROY the flag is cleared and the observer removed, which allows a later attach.
 */
package unnamed;

public final class LifecycleAttachment implements LifecycleEventObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final SavedStateHandle binding;

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event)
    {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            owner.getLifecycle().removeObserver(this);
        }
    }

    public LifecycleAttachment(String tag, SavedStateHandle binding) {
        this.tag = tag;
        this.binding = binding;
    }

    public final void attach(SavedStateRegistry eventWrapper, Registrar registrar)
    {
        if (!this.attached) {
            this.attached = true;
            registrar.addObserver(this);
            SavedStateProvider provider = (SavedStateProvider) binding.state.savedStateProvider;
            eventWrapper.x(this.tag, provider);
            return;
        }
        // A second attach without a destroy in between reaches this line instead.
        TransferCurve.throwIllegalState("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {}
}
