// Stand-in for the unsubscribe lambda of EmojiSearchController.subscribe.
package unnamed;

/**
 * Kind 0: removes subscriber from controller's subscriber list, if the broadcast generation it
 * joined is still current (a dispatch or failure since then has already dropped it).
 */
public final class UnsubscribeAction implements Action {
    public final ErrorSubscriber subscriber;
    public final EmojiSearchController controller;
    public final IntHolder generation;
    public final byte kind;

    public UnsubscribeAction(ErrorSubscriber subscriber, EmojiSearchController controller, IntHolder generation, byte kind) {
        this.subscriber = subscriber;
        this.controller = controller;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                synchronized (controller.lock) {
                    AtomicCounter counter = (AtomicCounter) controller.state;
                    int current = counter.get();
                    if ((current >>> 27 & 0xf) == generation.value) {
                        ObjectList subscribers = (ObjectList) controller.listeners;
                        for (int i = 0; i < subscribers.size; i++) {
                            if (subscribers.items[i] == subscriber) {
                                System.arraycopy(subscribers.items, i + 1, subscribers.items, i, subscribers.size - i - 1);
                                subscribers.items[--subscribers.size] = null;
                                counter.decrementAndGet();
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UnsubscribeAction kind " + kind);
        }
    }
}
