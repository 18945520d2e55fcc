package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

/** Service commands for panels; kind 10: close the open panel and show the keys again. */
public final class KeyboardCommandHandler implements Action {
    public final KeybInputMethodService service;
    public final byte kind;

    public KeyboardCommandHandler(KeybInputMethodService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                service.requireInputView().hidePanel();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("KeyboardCommandHandler kind " + kind);
        }
    }
}
