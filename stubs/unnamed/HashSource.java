// Stand-in for a value that contributes its hashCode to a running hash (CommonUtils.hashObject).
package unnamed;

/** Anything whose hashCode feeds CommonUtils.hashObject. */
public interface HashSource {
}
