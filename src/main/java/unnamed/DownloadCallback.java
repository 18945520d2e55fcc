package unnamed;

/**
 * Progress callbacks of the update download. Kind 9 (parent callback, release) turns the byte
 * count ManifestLoader reports into a fraction of the release size and passes it on when the
 * whole percent changes; kind 0 (AppUpdateManager, release) shows that fraction as
 * UpdateDownloading while the download is the current state.
 */
public final class DownloadCallback implements UnaryFunction {
    public final Object target;
    public final AppRelease release;
    public final byte kind;
    private int lastPercent = -1;

    public DownloadCallback(Object target, AppRelease release, byte kind) {
        this.target = target;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                long bytes = ((Number) value).longValue();
                float fraction = release.size > 0 ? Math.min(1f, bytes / (float) release.size) : 0f;
                int percent = (int) (fraction * 100);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    DownloadCallback parent = (DownloadCallback) target;
                    if (parent != null) {
                        parent.invoke(fraction);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                StateFlowHolder state = ((AppUpdateManager) target).updateState;
                Object current = state.getValue();
                if (current instanceof UpdateState.UpdateDownloading) {
                    state.updateState(current, new UpdateState.UpdateDownloading(release, ((Number) value).floatValue()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
