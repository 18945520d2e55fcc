// Stand-in for Compose UI's font loader gate: the platform font loader and its cache lock.
package unnamed;

/** The source a font/typeface resolver reads through. */
public class Gate {
    public final Object lock = new Object();
}
