// Stand-in for Compose UI's text measurer read from a composition local.
package unnamed;

/** Measures text for a style. */
public interface Measurements {
}
