/*
 * Companion giving access to the shared PackHeaderSerializer singleton through serializer().
 */
package dev.me0w.keyb.pack;

import unnamed.PackHeaderSerializer;
import unnamed.KSerializer;

public final class PackHeader$Companion {
    public final KSerializer serializer() {
        return PackHeaderSerializer.INSTANCE;
    }
}
