// Stand-in for a lazy list's scroll state as its scroll lambda drives it.
package unnamed;

/**
 * Layout info (and its approach copy), the pending scroll delta, whether a scroll is in progress
 * and whether a lookahead pass happened.
 */
public final class LazyListState {
    public final MutableState layoutInfoState;
    public LazyMeasureResult approachLayoutInfo;
    public boolean hasLookaheadOccurred;
    public boolean scrollInProgress;
    public float pendingScrollDelta;
    public final MutableState placementScopeInvalidator = MutableStates.create(Unit.INSTANCE);
    public Remeasurement remeasurement;

    public LazyListState(LazyMeasureResult layoutInfo) {
        this.layoutInfoState = MutableStates.create(layoutInfo);
    }

    /** canScrollBackward. */
    public boolean canScrollBackward() {
        LazyMeasureResult info = (LazyMeasureResult) layoutInfoState.getValue();
        return info.firstIndex > 0 || info.offset > 0;
    }

    /** canScrollForward. */
    public boolean canScrollForward() {
        LazyMeasureResult info = (LazyMeasureResult) layoutInfoState.getValue();
        return info.offset < info.maxOffset;
    }

    /** The current layout info. */
    public LazyMeasureResult getLayoutInfo() {
        return (LazyMeasureResult) layoutInfoState.getValue();
    }

    /** Takes a new measured layout (applyMeasureResult). */
    public void applyMeasureResult(LazyMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            approachLayoutInfo = result;
        } else {
            layoutInfoState.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll: the list rows are all composed in the stand-in, so there is nothing to prefetch. */
    public void notifyPrefetchOnScroll(float delta, LazyMeasureResult info) {
    }
}
