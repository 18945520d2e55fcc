package unnamed;

/**
 * State of the app self-update (AppUpdateManager.updateState). UpToDate is both a nested class
 * (for `is` checks) and the one shared value of that class; FailedResult and InstallingState are
 * the other top-level states.
 */
public interface UpdateState {
    UpdateState UpToDate = new UpToDate();

    /** The release this state is about, or null when there is none. */
    AppRelease getRelease();

    /** No newer release is known. */
    final class UpToDate implements UpdateState {
        @Override
        public AppRelease getRelease() {
            return null;
        }

        @Override
        public String toString() {
            return "UpToDate";
        }
    }

    /** A newer release is published; required when the installed build is below its minVersionCode. */
    final class UpdateAvailable implements UpdateState {
        public final AppRelease release;
        public final boolean required;

        public UpdateAvailable(AppRelease release, boolean required) {
            this.release = release;
            this.required = required;
        }

        @Override
        public AppRelease getRelease() {
            return release;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof UpdateAvailable u && release.equals(u.release) && required == u.required;
        }

        @Override
        public int hashCode() {
            return release.hashCode() * 31 + (required ? 1 : 0);
        }

        @Override
        public String toString() {
            return "UpdateAvailable(release=" + release + ", required=" + required + ")";
        }
    }

    /** The update waits for the permission to install unknown apps. */
    final class UpdateBlocked implements UpdateState {
        public final AppRelease release;

        public UpdateBlocked(AppRelease release) {
            this.release = release;
        }

        @Override
        public AppRelease getRelease() {
            return release;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof UpdateBlocked u && release.equals(u.release);
        }

        @Override
        public int hashCode() {
            return release.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateBlocked(release=" + release + ")";
        }
    }

    /** The APK is being downloaded; progress runs from 0 to 1. */
    final class UpdateDownloading implements UpdateState {
        public final AppRelease release;
        public final float progress;

        public UpdateDownloading(AppRelease release, float progress) {
            this.release = release;
            this.progress = progress;
        }

        @Override
        public AppRelease getRelease() {
            return release;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof UpdateDownloading u && release.equals(u.release) && Float.compare(progress, u.progress) == 0;
        }

        @Override
        public int hashCode() {
            return release.hashCode() * 31 + Float.hashCode(progress);
        }

        @Override
        public String toString() {
            return "Downloading(release=" + release + ", progress=" + progress + ")";
        }
    }
}
