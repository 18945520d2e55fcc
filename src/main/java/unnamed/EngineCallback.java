package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * Word-engine events for the service (kind 2: the engine's words changed, e.g. a dictionary
 * finished loading): on the main thread, the strip's dictionary status and the suggestions are
 * refreshed.
 */
public final class EngineCallback implements UnaryFunction {
    public final KeybInputMethodService service;
    public final byte kind;

    public EngineCallback(KeybInputMethodService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind != 2) {
            throw new IllegalStateException("EngineCallback kind " + kind);
        }
        service.mainHandler.post(() -> {
            if (service.inputView == null) {
                return;
            }
            service.updateDictionaryStatus();
            if (service.session != null) {
                service.session.refreshSuggestions();
            }
        });
        return Unit.INSTANCE;
    }
}
