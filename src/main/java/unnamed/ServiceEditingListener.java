package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

/** The service side of the editing panel: it sends the panel's keys to the service's editor and closes the panel. */
public final class ServiceEditingListener implements EditingListener {
    public final KeybInputMethodService service;

    public ServiceEditingListener(KeybInputMethodService service) {
        this.service = service;
    }

    @Override
    public void onClose() {
        service.requireInputView().hidePanel();
    }
}
