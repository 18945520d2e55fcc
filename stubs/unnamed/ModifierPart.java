// Stand-in for Compose UI's Modifier.Element marker.
package unnamed;

/** A single modifier element. */
public interface ModifierPart {
}
