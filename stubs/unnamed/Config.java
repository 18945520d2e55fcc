// Stand-in for Compose foundation's lazy-layout interval (key, contentType, item content), also made by kind and used as a resettable long by CommonUtils.flushAndSet.
package unnamed;

/**
 * One interval of a lazy list: key and type factories (may be null) and the item content. The
 * byte constructor makes a bare instance by kind (Defaults6's shared default). value is the long
 * CommonUtils.flushAndSet resets and then sets.
 */
public final class Config {
    public final Object key;
    public final Object type;
    public final Object content;
    public final byte kind;
    public long value;

    public Config(Object key, Object type, Object content) {
        this.key = key;
        this.type = type;
        this.content = content;
        this.kind = 0;
    }

    public Config(byte kind) {
        this.key = null;
        this.type = null;
        this.content = null;
        this.kind = kind;
    }

    public Config state() {
        return this;
    }

    public void reset() {
        value = 0L;
    }

    public void update(long next) {
        value = next;
    }
}
