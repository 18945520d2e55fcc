// Stand-in for Compose UI's Remeasurement.
package unnamed;

/** Forces the owning layout to be measured again (forceRemeasure). */
public interface Remeasurement {
    void forceRemeasure();
}
