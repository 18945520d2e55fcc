// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

/** An exhaustive when met a value it does not know. */
public final class UnmatchedBranchException extends RuntimeException {
}
