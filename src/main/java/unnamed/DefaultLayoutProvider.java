/*
 * Implementers report CandidateSource.DEFAULT as their layout unless they override
 * getDefaultLayout.
 */
package unnamed;

public interface DefaultLayoutProvider extends BaseNode {
   default CandidateSource getDefaultLayout() {
      return CandidateSource.DEFAULT;
   }
}
