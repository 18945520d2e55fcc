/*
 * Per-item record holding a converter, a payload, a sequence number and a source action. It also
 * holds two state holders from MutableStates: the current value and an active flag that starts
 * true. The policy passes through Chars2.requirePolicy, and lastAccess starts at Long.MIN_VALUE.
 */
package unnamed;

public final class ItemState {
    public final Converter type;
    public final Object payload;
    public final long sequence;
    public final Action source;
    public final MutableState value;
    public ItemStatePolicy policy;
    public long sizeLimit;
    public long lastAccess = Long.MIN_VALUE;
    public final MutableState active = MutableStates.newMutableState(Boolean.TRUE);

    public ItemState(Object initialValue, Converter type, ItemStatePolicy policy, long sizeLimit, Object payload, long sequence, Action source) {
        this.type = type;
        this.payload = payload;
        this.sequence = sequence;
        this.source = source;
        this.value = MutableStates.newMutableState(initialValue);
        this.policy = Chars2.requirePolicy(policy);
        this.sizeLimit = sizeLimit;
    }
}
