// Stand-in for a byte-kind view configuration made when a view class loads.
package unnamed;

/** A view configuration value. */
public final class ViewConfig {
    public final byte kind;

    public ViewConfig(byte kind) {
        this.kind = kind;
    }
}
