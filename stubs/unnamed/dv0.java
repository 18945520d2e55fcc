// Stand-in for a lazy list's scroll state as its scroll lambda drives it (obfuscated in the first commit).
package unnamed;

/**
 * Layout info (f, and the approach copy c), the pending scroll h, whether a scroll is in progress
 * (d) and whether a lookahead pass happened (b).
 */
public final class dv0 {
    public final MutableState f;
    public yu0 c;
    public boolean b;
    public boolean d;
    public float h;
    public final MutableState v = MutableStates.create(Unit.INSTANCE);
    public qs0 k;

    public dv0(yu0 layoutInfo) {
        this.f = MutableStates.create(layoutInfo);
    }

    /** canScrollBackward. */
    public boolean c() {
        yu0 info = (yu0) f.getValue();
        return info.firstIndex > 0 || info.offset > 0;
    }

    /** canScrollForward. */
    public boolean a() {
        yu0 info = (yu0) f.getValue();
        return info.offset < info.maxOffset;
    }

    /** The current layout info. */
    public yu0 g() {
        return (yu0) f.getValue();
    }

    /** Takes a new measured layout (applyMeasureResult). */
    public void f(yu0 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            c = result;
        } else {
            f.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll: the list rows are all composed in the stand-in, so there is nothing to prefetch. */
    public void h(float delta, yu0 info) {
    }
}
