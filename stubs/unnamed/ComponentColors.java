// Stand-in for a component colour set passed to CandidateSource.render (obfuscated in the first commit).
package unnamed;

/** A colour set handed on unchanged. */
public interface ComponentColors {
}
