/*
 * Acts on a UserDictionary passed as input. It lower-cases the captured word with Locale.ROOT and
 * removes the matching entry, and only when an entry is removed does it mark the dictionary dirty
 * and drop its cache. Kind 1 and the default run identical code.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Removes the entry named by {@link #key} (compared in lower case) from a registry.
 * Kind 0 only removes entries whose origin is -1.
 */
public final class LowercaseKeyRemover implements UnaryFunction {

    public final byte kind;
    public final UserWord key;

    public LowercaseKeyRemover(UserWord key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                UserDictionary dict = (UserDictionary) input;
                // These getClass() calls are null checks: a null dictionary or word throws
                // NullPointerException before anything changes.
                dict.getClass();
                String name = key.word;
                name.getClass();
                // Locale.ROOT keeps the key independent of the device locale; for example 'I'
                // always becomes 'i', even under a Turkish default.
                String lowered = name.toLowerCase(Locale.ROOT);
                lowered.getClass();
                HashMap<String, UserWord> map = dict.entries;
                UserWord removed = map.get(lowered);
                // Kind 0 looks before it removes, so an entry with count 5 stays, and a missing
                // entry changes nothing.
                if (removed != null && removed.count == -1) {
                    map.remove(lowered);
                    dict.dirty = true;
                    dict.cache = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UserDictionary dict = (UserDictionary) input;
                dict.getClass();
                String name = key.word;
                name.getClass();
                HashMap<String, UserWord> map = dict.entries;
                String lowered = name.toLowerCase(Locale.ROOT);
                lowered.getClass();
                // remove returns the old entry, so one call both deletes it and reports whether it
                // was there.
                UserWord removed = map.remove(lowered);
                if (removed != null) {
                    dict.dirty = true;
                    dict.cache = null;
                }
                return Unit.INSTANCE;
            }
            default: {
                UserDictionary dict = (UserDictionary) input;
                dict.getClass();
                String name = key.word;
                name.getClass();
                HashMap<String, UserWord> map = dict.entries;
                String lowered = name.toLowerCase(Locale.ROOT);
                lowered.getClass();
                UserWord removed = map.remove(lowered);
                if (removed != null) {
                    dict.dirty = true;
                    dict.cache = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
