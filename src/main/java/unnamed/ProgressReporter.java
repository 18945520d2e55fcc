package unnamed;

import dev.me0w.keyb.pack.PackDownloadWorker;

/**
 * Download progress of a pack: gets the bytes on disk so far and, when the whole percent of the
 * expected size changes (last percent kept in `last`), records it on the worker.
 */
public final class ProgressReporter implements UnaryFunction {
    public final LongValue last;
    public final long size;
    public final PackDownloadWorker worker;

    public ProgressReporter(LongValue last, long size, PackDownloadWorker worker) {
        this.last = last;
        this.size = size;
        this.worker = worker;
    }

    @Override
    public Object invoke(Object bytes) {
        long done = ((Number) bytes).longValue();
        long percent = size > 0 ? Math.min(100L, done * 100L / size) : 0L;
        if (percent != last.value) {
            last.value = percent;
            worker.progress = (int) percent;
        }
        return Unit.INSTANCE;
    }
}
