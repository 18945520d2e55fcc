package unnamed;

public final class ItemState {
    public final aa2 type;
    public final Object payload;
    public final long sequence;
    public final ia0 source;
    public final kd1 value;
    public ka policy;
    public long sizeLimit;
    /**
     * Starts at the smallest long, so any recorded access time is later.
     */
    public long lastAccess = Long.MIN_VALUE;
    /**
     * New items start active.
     */
    public final kd1 active = MutableStates.C(Boolean.TRUE);

    public ItemState(Object initialValue, aa2 type, ka policy, long sizeLimit, Object payload, long sequence, ia0 source) {
        this.type = type;
        this.payload = payload;
        this.sequence = sequence;
        this.source = source;
        this.value = MutableStates.C(initialValue);
        this.policy = Chars2.P(policy);
        this.sizeLimit = sizeLimit;
    }
}
