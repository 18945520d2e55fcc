/*
 * Companion whose serializer() returns the one SectionEntrySerializer instance, never a new one.
 */
package dev.me0w.keyb.pack;

import unnamed.SectionEntrySerializer;
import unnamed.KSerializer;

public final class SectionEntry$Companion {
    public final KSerializer serializer() {
        return SectionEntrySerializer.INSTANCE;
    }
}
