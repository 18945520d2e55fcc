package unnamed;

public final class ThreadNode {
    /**
     * Built with the marker constructor, so this shared node records no thread.
     */
    public static final ThreadNode EMPTY = new ThreadNode(0);
    public volatile Thread owner;
    public volatile ThreadNode next;

    public ThreadNode() {
        Registry.helper.setThread(this, Thread.currentThread());
    }

    // Builds a node without recording the current thread.
    public ThreadNode(int marker) {}
}
