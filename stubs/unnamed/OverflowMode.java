// Stand-in for kotlinx.coroutines.channels' BufferOverflow.
package unnamed;

/** What a full flow/channel buffer does with a new value: wait, drop the oldest, or drop the new one. */
public enum OverflowMode {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
