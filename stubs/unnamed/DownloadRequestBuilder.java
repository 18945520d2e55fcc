// Stand-in for androidx.work's OneTimeWorkRequest.Builder.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** Collects a one-time work request: worker class, constraints and input (in spec) and tags. */
public final class DownloadRequestBuilder {
    /** The request's settings that the builder's callers fill in. */
    public static final class Spec {
        public WorkConstraints constraints = WorkConstraints.NONE;
        public WorkData input = WorkData.EMPTY;
    }

    public final Class workerClass;
    public final byte kind;
    public final Spec spec = new Spec();
    public final Set<String> tags = new LinkedHashSet<>();

    /** kind 0: a one-time request (the only kind callers build). */
    public DownloadRequestBuilder(Class workerClass, byte kind) {
        this.workerClass = workerClass;
        this.kind = kind;
        tags.add(workerClass.getName());
    }

    public Object build() {
        return new DownloadRequest(UUID.randomUUID(), workerClass, spec.constraints, spec.input, new LinkedHashSet<>(tags));
    }
}
