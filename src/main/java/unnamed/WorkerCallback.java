package unnamed;

import androidx.work.CoroutineWorker;

/** Lambdas of the pack download over its running worker: kind 3 says whether the worker was stopped (the stop check). */
public final class WorkerCallback implements Action {
    public final Object target;
    public final byte kind;

    public WorkerCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ((CoroutineWorker) target).isStopped();
            default:
                throw new IllegalStateException("WorkerCallback kind " + kind);
        }
    }
}
