/*
 * Companion that hands out the single GlyphTableSerializer instance through serializer().
 */
package dev.me0w.keyb.layout;

import unnamed.GlyphTableSerializer;
import unnamed.KSerializer;

public final class GlyphTable$Companion {
    
    public final KSerializer serializer() {
        return GlyphTableSerializer.INSTANCE;
    }
}
