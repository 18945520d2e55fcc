// Stand-in for androidx.work.Constraints: what must hold before a work request runs.
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Requirements of a work request; WorkController checks the network kind (the others are off in every caller). */
public final class WorkConstraints {
    /**
     * Unlike androidx.work.Constraints, this stub defines no equals or hashCode, so two instances
     * with the same requirements are equal only when they are the same object.
     */
    public static final WorkConstraints NONE = new WorkConstraints(NetworkSpec.DEFAULT, NetworkKind.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, Collections.emptySet());
    public final NetworkSpec network;
    public final NetworkKind networkKind;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public WorkConstraints(NetworkSpec network, NetworkKind networkKind, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.network = network;
        this.networkKind = networkKind;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
