// Stand-in for a component colour set passed to CandidateSource.render.
package unnamed;

/** A colour set handed on unchanged. */
public interface ComponentColors {
}
