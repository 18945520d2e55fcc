// Stand-in for Compose UI's reuse bookkeeping of a layout node (the subcomposition a reused node holds).
package unnamed;

/** Whether the node's reusable content is active. */
public final class ReuseState {
    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
