/*
 * Companion returning the RowDefSerializer singleton from each serializer() call.
 */
package dev.me0w.keyb.layout;

import unnamed.KSerializer;
import unnamed.RowDefSerializer;

public final class RowDef$Companion {
    public final KSerializer serializer() {
        return RowDefSerializer.INSTANCE;
    }
}
