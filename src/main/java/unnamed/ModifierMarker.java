/*
 * Marker interface that adds no members to ModifierPart; it only narrows the type.
 */
package unnamed;

public interface ModifierMarker extends ModifierPart {}
