/*
 * Wraps calls with no arguments as one Action, choosing the call from kind and casting the stored
 * receiver to match. Kind 5 debounces the stats save on the service's main handler.
 */
package unnamed;

import android.os.SystemClock;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * Function references without arguments (receiver::method). Kinds: 1 and 12 Clock.epochDay();
 * 5 the service's scheduleStatsSave (writes the typing stats 5 s after the last change);
 * 6 switchLanguage(); 7 emojiData() (the emoji catalogue); 8 stats().
 */
public final class ClockFunction extends FunctionReferenceBase implements Action {
    /**
     * Token marking the posted stats save, so a later call can cancel exactly that posting.
     */
    private static final Object STATS_SAVE = new Object();

    public final Object receiver;
    public final byte kind;

    public ClockFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 12:
                // epochDay's int comes back boxed as an Integer.
                return ((Clock) receiver).epochDay();
            case 5: {
                KeybInputMethodService service = (KeybInputMethodService) receiver;
                // Dropping the earlier posting pushes the save back with each change: calls at 0 s
                // and 3 s leave one save, at 8 s.
                service.mainHandler.removeCallbacksAndMessages(STATS_SAVE);
                // Uptime, not wall time, sets the delay, so clock changes do not move the save.
                service.mainHandler.postAtTime(() -> service.stats().saveIfDirty(), STATS_SAVE,
                        SystemClock.uptimeMillis() + 5000L);
                return Unit.INSTANCE;
            }
            case 6:
                ((KeybInputMethodService) receiver).switchLanguage();
                return Unit.INSTANCE;
            case 7:
                return ((KeybInputMethodService) receiver).emojiData();
            case 8:
                return ((KeybInputMethodService) receiver).stats();
            default:
                // An unknown kind fails immediately.
                throw new IllegalStateException("ClockFunction kind " + kind);
        }
    }
}
