// Stand-in for an obfuscated Compose internal: an owner told (with null) that its job completed.
package unnamed;

/** Receives onCompletion(null) from DispatchLambda kind 4 when the job it watches completes. */
public interface CompletionObserver {
    void onCompletion(Object value);
}
