/*
 * Runs the keyboard service's background work chosen by kind. Kind 6 makes the emoji catalog load
 * each listed language in list order; any other kind throws IllegalStateException.
 */
package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.List;

/** Background work of the service; kind 6 loads the emoji names of the given languages. */
public final class ServiceRunnable implements Runnable {
    public final KeybInputMethodService service;
    public final List languages;
    public final byte kind;

    public ServiceRunnable(KeybInputMethodService service, List languages, byte kind) {
        this.service = service;
        this.languages = languages;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // The catalog is fetched once before the loop, so every language loads into the
                // same catalog instance.
                EmojiCatalog catalog = (EmojiCatalog) service.emojiDataLazy.getValue();
                for (Object language : languages) {
                    // Elements of the raw List are cast to String; a non-String element throws
                    // ClassCastException and the remaining languages are not loaded.
                    catalog.loadLanguage((String) language);
                }
                break;
            }
            default:
                throw new IllegalStateException("ServiceRunnable kind " + kind);
        }
    }
}
