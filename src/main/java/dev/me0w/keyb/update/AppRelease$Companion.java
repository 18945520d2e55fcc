/*
 * Companion whose typed serializer() returns the single AppReleaseSerializer instance for
 * AppRelease values.
 */
package dev.me0w.keyb.update;

import unnamed.AppReleaseSerializer;
import unnamed.KSerializer;

public final class AppRelease$Companion {
    
    public final KSerializer<unnamed.AppRelease> serializer() {
        return AppReleaseSerializer.INSTANCE;
    }
}
