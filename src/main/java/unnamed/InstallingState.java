/*
 * An update state that records which release is being installed. equals and hashCode depend only
 * on the release, so two states with equal releases compare equal. toString prints
 * Installing(release=...).
 */
package unnamed;

public final class InstallingState implements UpdateState {
    public final AppRelease release;

    public InstallingState(AppRelease release) {
        this.release = release;
    }

    @Override
    public final AppRelease getRelease() {
        return this.release;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean same;
            if (other instanceof InstallingState) {
                InstallingState state = (InstallingState) other;
                // release.equals is called directly, so a null release throws NullPointerException
                // here and in hashCode.
                if (this.release.equals(state.release)) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.release.hashCode();
    }

    @Override
    public final String toString() {
        return "Installing(release=" + this.release + ")";
    }
}
