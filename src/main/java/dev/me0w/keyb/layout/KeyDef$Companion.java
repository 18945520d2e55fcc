/*
 * Companion returning the KeyDefSerializer singleton from each serializer() call.
 */
package dev.me0w.keyb.layout;

import unnamed.KeyDefSerializer;
import unnamed.KSerializer;

public final class KeyDef$Companion {
    public final KSerializer serializer() {
        return KeyDefSerializer.INSTANCE;
    }
}
