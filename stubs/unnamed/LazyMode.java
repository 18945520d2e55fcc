// Stand-in for kotlin.LazyThreadSafetyMode.
package unnamed;

/** How a lazy value guards its first computation: one lock, racing publication, or none. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
