// Stand-in for the marker interface CommonUtils implements.
package unnamed;

/** Marker for the CommonUtils helper holder. */
public interface UtilityContract {
}
