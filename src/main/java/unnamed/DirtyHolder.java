package unnamed;

/**
 * The owner of the two concurrent steps that UpdateFileDownloader kind 0 launches (each
 * UNDISPATCHED, as Continuation3Step kinds 1 and 2). No caller in the app builds kind 0 yet.
 */
public interface DirtyHolder {
    /** Runs step 1 or 2 with the shared input; a suspend function (may return COROUTINE_SUSPENDED). */
    Object runStep(int step, DirtyHolderOther input, kotlin.coroutines.Continuation continuation);
}
