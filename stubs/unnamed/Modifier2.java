// Stand-in for Compose foundation's flag/behaviour parameter of scrollables and surfaces (a fling behaviour or interaction source).
package unnamed;

/** A behaviour object handed to scrollables and surfaces. */
public interface Modifier2 {
}
