/*
 * A StateSource that adds no members of its own.
 */
package unnamed;

public interface PanelCallback extends StateSource {
}
