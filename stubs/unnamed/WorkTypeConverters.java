// Stand-in for androidx.work's WorkTypeConverters: work-spec columns to values.
package unnamed;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/** Turns the stored int and blob columns of a work spec back into their values. */
public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static WorkState intToState(int value) {
        if (value < 0 || value >= WorkState.values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
        return WorkState.values()[value];
    }

    public static BackoffPolicy intToBackoffPolicy(int value) {
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
        return BackoffPolicy.values()[value];
    }

    public static NetworkKind intToNetworkType(int value) {
        if (value < 0 || value >= NetworkKind.values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
        return NetworkKind.values()[value];
    }

    /** A stored platform network request; this app stores none, so any blob reads as none. */
    public static NetworkSpec toNetworkRequest(byte[] bytes) {
        return NetworkSpec.DEFAULT;
    }

    /** Content-URI triggers: count, then per trigger its URI string and whether descendants count. */
    public static Set byteArrayToSetOfTriggers(byte[] bytes) {
        LinkedHashSet<Object> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                Uri uri = Uri.parse(in.readUTF());
                boolean descendants = in.readBoolean();
                triggers.add(new JamoPair(uri, descendants));
            }
        } catch (IOException e) {
            android.util.Log.e("WM-TypeConverters", "Could not read triggers", e);
        }
        return triggers;
    }
}
