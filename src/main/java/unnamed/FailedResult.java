/*
 * Update state reporting a failure: it pairs the release being handled with the exception that
 * ended it, and exposes the release through getRelease. Equality and hashing cover both fields.
 */
package unnamed;

public final class FailedResult implements UpdateState {
    public final AppRelease release;
    public final Exception error;

    public FailedResult(AppRelease appRelease, Exception error) {
        this.release = appRelease;
        this.error = error;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) obj;
                // Both fields must be non-null here, because equals is called on each of them.
                if (release.equals(failedResult.release) && error.equals(failedResult.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as release hash times 31 plus error hash, matching the two fields
        // equals compares.
        return this.error.hashCode() + (this.release.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(release=" + release + ", error=" + error + ")";
    }
}
