// Stand-in for a disposable subscription of EmojiSearchController.subscribe.
package unnamed;

/** Runs action (the unsubscription) on the first dispose only. */
public final class SubscriptionHandle extends Handle {
    public UnsubscribeAction action;
    public AtomicCounter counter;

    @Override
    public final void dispose() {
        if (counter.compareAndSet(0, 1)) {
            action.invoke();
        }
    }
}
