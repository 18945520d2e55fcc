package unnamed;

public final class PendingTouchState extends BaseInputState {
    /**
     * Both flags start false and the handler starts null until set.
     */
    public boolean isCanceled;
    public boolean isLongPress;
    public MainThreadHandler handler;
}
