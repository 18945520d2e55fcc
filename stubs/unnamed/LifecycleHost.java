// Stand-in for a lifecycle owner that a SuggestionController of kind 13 follows weakly.
package unnamed;

/** The owner a kind-13 SuggestionController holds through a weak reference. */
public interface LifecycleHost {
}
