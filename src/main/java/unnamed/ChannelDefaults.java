/*
 * Holds the default channel buffer size. It is read once from a system property, defaults to 64
 * and is limited to 1..2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final int defaultBufferSize;
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    static {
        defaultBufferSize = (int) BaseInputState.longSystemProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
