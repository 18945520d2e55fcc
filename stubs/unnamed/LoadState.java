// Stand-in for a sealed load state (ReadyState is its loaded case).
package unnamed;

/** A loading state; ContinuationLambda accepts only the ready case. */
public interface LoadState {
}
