/*
 * Spell checker service that creates a new KeybSpellSession bound to this service for each session
 * request. It also keeps a static companion and a static value built lazily from DefaultProvider.
 */
package dev.me0w.keyb.spell;

import android.service.textservice.SpellCheckerService;

import unnamed.DefaultProvider;
import unnamed.KeybSpellSession;
import unnamed.LazyValue;
import unnamed.SpellCheckerCompanion;

public final class KeybSpellCheckerService extends SpellCheckerService{

    private static final SpellCheckerCompanion Companion = new SpellCheckerCompanion(); // companion object
    public static final LazyValue lazyWords = new LazyValue(new DefaultProvider((byte)6));

    public static final SpellCheckerCompanion getCompanion() {
        return KeybSpellCheckerService.Companion;
    }

    @Override
    public final SpellCheckerService.Session createSession() {
        return new KeybSpellSession(this);
    }
}
