/*
 * Draws an on-screen keyboard from the current key layer and turns touches on it into key actions.
 * getCurrentLayer picks a KeyLayer from the layout, the shift state and the layer name, and
 * getRowLayout caches a KeyRowLayout for that layer at the current width. onDraw, onTouchEvent and
 * getPressedKeys all read key geometry from that cache. Touches go to touchManager, whose
 * activeTouches map of TouchPointer objects is the shared state that onDraw reads for pressed
 * keys, active flick labels and glide trails, and that getFlickCross and getPreviewKey read for
 * the overlay host. Hardware key, hover and focus events are passed to the accessibility helper,
 * which moves a virtual focus across keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyboardView extends View {
    public static final KeyboardViewCompanion Companion = new KeyboardViewCompanion();
    /**
     * Identities compared with ObjectUtil.areEqual against a key's type: a key of type
     * cycleBackKey steps backward on touch down, kanaModeKey draws a mode glyph and is highlighted
     * in katakana mode, and dakutenKey gets per-mark drawing in onDraw.
     */
    public static final CustomIdentity cycleBackKey = new CustomIdentity("cycleBack");
    public static final CustomIdentity kanaModeKey = new CustomIdentity("kanaMode");
    public static final CustomIdentity dakutenKey = new CustomIdentity("dakuten");
    /**
     * Maps each of three mark characters to its KanaForm; onDraw draws a dakuten key label mark by
     * mark only when every character of the label is a key of this map, and it lights a mark when
     * that mark's form is in kanaForms.
     */
    public static final Map kanaFormMarks = MapUtils.mapOf(
            new JamoPair(Character.valueOf((char) 12443), KanaForm.VOICED),
            new JamoPair(Character.valueOf((char) 12444), KanaForm.HALF_VOICED),
            new JamoPair(Character.valueOf((char) 23567), KanaForm.SMALL)
    );
    /**
     * Shared SRC transfer mode for trail strokes: inside the layer that drawGlideTrail saves, each
     * segment replaces the pixels under it instead of blending with them, so the overlapping ends
     * of neighbouring segments do not build up extra opacity.
     */
    public static final PorterDuffXfermode srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    /**
     * Pixels per dp, read once from the display metrics; every dp size below is multiplied by it,
     * so a 52 dp row at density 2.0 is 104 px tall.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final Paint backgroundPaint = new Paint();
    /**
     * Divider stroke; applyTheme keeps its width at 1 px or more, and the outlined style copies
     * that width onto popupStrokePaint.
     */
    public final Paint keyBorderPaint = new Paint(1);
    /**
     * Fill used only for pressed keys, in the divider and inset styles drawn through
     * drawKeyBackgrounds.
     */
    public final Paint keyFillPaint = new Paint(1);
    /**
     * Scratch rectangle reused for every rounded key rectangle, so drawing a frame allocates no
     * rectangle per key.
     */
    public final RectF tmpRect;
    public final Paint trailPaint;
    /**
     * Label paint for character keys; onDraw may shrink it and recolor it for one label, and it
     * restores both the color and the size afterwards.
     */
    public final Paint centerTextPaint;
    /**
     * Paint for labels of non-character keys and for the marks of a dakuten key; it takes the
     * layer tint unless the key is highlighted.
     */
    public final Paint labelPaint;
    /**
     * Shared by hints, flick guide labels, the space label and space-key text; because each use
     * sets its own alignment, every caller must set the alignment before drawing with it.
     */
    public final Paint rightTextPaint;
    public final Paint spaceTextPaint;
    /**
     * Stroke paint handed to IconRenderer for icon outlines; its color is set before each icon is
     * drawn.
     */
    public final Paint gridPaint;
    /**
     * Posts the long-press task that onTouchEvent creates for every new pointer; it is bound to
     * the main looper.
     */
    public final Handler handler;
    public final int touchSlop;
    public final long longPressTimeout;
    /**
     * Fill paint reused as the per-key fill in the filled and outlined styles, where every key (or
     * every pressed key) is filled.
     */
    public final Paint popupPaint;
    /**
     * Outline paint for the outlined style; it takes the divider color and the divider stroke
     * width at draw time.
     */
    public final Paint popupStrokePaint;
    /**
     * Finished glide trails that are still fading out; onDraw adds a trail when its pointer's path
     * stops being the active one, and drops it once its fade reaches the end.
     */
    public final ArrayList trailHistory;
    /**
     * Reused path for one trail segment at a time; drawGlideTrail rewinds it before each segment.
     */
    public final Path trailPath;
    /**
     * Layout built for the last resolved layer at the last non-zero width; null until a layer and
     * a width are both known, and onTouchEvent ignores touches while it is null.
     */
    public KeyRowLayout layoutCache;
    public boolean showHints;
    /**
     * The glide path that was active on the previous frame, with the time and point count recorded
     * when it became active; onDraw uses them to estimate the speed at which a finished trail
     * fades.
     */
    public ArrayList lastGlideTrail;
    public long lastTrailTime;
    public int lastTrailSize;
    /**
     * When true, getPreviewKey may return the key under a plain press and invalidate also redraws
     * the overlay host.
     */
    public boolean keyPreviewEnabled;
    /**
     * View that gets invalidated together with this one in preview and flick-guide modes; may be
     * null.
     */
    public View overlayHost;
    /**
     * Extra pixels below the last row; onMeasure adds them to the height and onTouchEvent maps
     * touches there onto the bottom row.
     */
    public int bottomSlackPx;
    /**
     * Owns activeTouches, the popup and the cycling state; the drawing and touch code below all
     * read or change it.
     */
    public final TouchHandler touchManager;
    public final KeyboardAccessibilityHelper accessibilityHelper;

    /**
     * Field initializers, theme included, run before this body, so applyTheme can already read the
     * light theme; the paints that applyTheme styles are built before the call, and trailHistory
     * and the popup paints, which it does not touch, afterwards.
     */
    public KeyboardView(Context context) {
        super(context);
        Paint p = new Paint(1);
        p.setTextAlign(Paint.Align.CENTER);
        this.centerTextPaint = p;
        Paint l = new Paint(1);
        l.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = l;
        Paint s = new Paint(1);
        s.setTextAlign(Paint.Align.RIGHT);
        this.rightTextPaint = s;
        this.showHints = true;
        Paint stroke = new Paint(1);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        stroke.setStrokeCap(Paint.Cap.ROUND);
        this.gridPaint = stroke;
        Paint s2 = new Paint(1);
        s2.setTextAlign(Paint.Align.CENTER);
        this.spaceTextPaint = s2;
        Paint t = new Paint(1);
        t.setStyle(Paint.Style.STROKE);
        t.setStrokeCap(Paint.Cap.ROUND);
        t.setStrokeJoin(Paint.Join.ROUND);
        this.trailPaint = t;
        this.trailPath = new Path();
        this.tmpRect = new RectF();
        this.handler = new Handler(Looper.getMainLooper());
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        // Both HapticController wrappers hold this view; onTouchEvent reaches it through them as
        // keyboardHolder and viewHolder.
        this.touchManager = new TouchHandler(new HapticController(this), new HapticController(this));
        this.accessibilityHelper = new KeyboardAccessibilityHelper(this);
        applyTheme();
        setHapticFeedbackEnabled(true);
        AccessibilityUtil.applyAccessibilityDelegate(this, this.accessibilityHelper);
        this.trailHistory = new ArrayList();
        this.popupPaint = new Paint(1);
        Paint ps = new Paint(1);
        ps.setStyle(Paint.Style.STROKE);
        this.popupStrokePaint = ps;
    }

    public KeyboardTheme theme = HairlineThemes.LIGHT_THEME;
    public final ShiftState getShift() { return shift; }
    /**
     * Only redraws; getCurrentLayer reads shift on every call, and getRowLayout rebuilds the
     * cached layout on the next draw once the resolved layer changes.
     */
    public final void setShift(ShiftState value) {
        shift = value;
        invalidate();
    }
    /**
     * Skips the redraw when the new set equals the current one.
     */
    public final void setKanaForms(Set<? extends KanaForm> value) {
        if (ObjectUtil.areEqual(kanaForms, value)) return;
        kanaForms = value;
        invalidate();
    }
    public final float getRowHeightDp() { return rowHeightDp; }
    /**
     * Needs a relayout rather than a redraw, since onMeasure scales the height by the row height
     * and the size change then rebuilds the key layout.
     */
    public final void setRowHeightDp(float value) { rowHeightDp = value; requestLayout(); }
    public final boolean getGlideEnabled() { return glideEnabled; }
    public final void setGlideEnabled(boolean value) { glideEnabled = value; }
    public final float getPopupSpeed() { return popupSpeed; }
    public final void setPopupSpeed(float value) { popupSpeed = value; }
    public final FlickGuideMode getFlickGuide() { return flickGuide; }
    public final void setFlickGuide(FlickGuideMode value) {
        flickGuide = value;
        invalidate();
    }
    public final boolean getFlickOnly() { return flickOnly; }
    public final void setFlickOnly(boolean value) { flickOnly = value; }
    public final boolean getKatakanaMode() { return katakanaMode; }
    /**
     * Redraws because the kana-mode key shows a different glyph and is highlighted while katakana
     * mode is on.
     */
    public final void setKatakanaMode(boolean value) { katakanaMode = value; invalidate(); }
    public final Set<KanaForm> getKanaForms() { return kanaForms; }

    public KeyboardLayout layout;

    /**
     * Label substitutions read by getDisplayLabel; a label without an entry is drawn unchanged.
     */
    public Map shownAs = EmptyMap.INSTANCE;
    public String spaceLabel;
    public String enterLabel;
    public KeyListener listener;
    public boolean katakanaMode;
    public Set kanaForms = EmptySet.INSTANCE;
    /**
     * Name of the requested layer; getCurrentLayer falls back to "base" when the layout has no
     * layer by this name.
     */
    public String layer = "base";
    public boolean flickOnly;

    public final KeyboardTheme getTheme() { return theme; }
    public ShiftState shift = ShiftState.OFF;
    public float rowHeightDp = 52.0f;
    public boolean glideEnabled;
    public float popupSpeed = 2.0f;
    public FlickGuideMode flickGuide = FlickGuideMode.PRESSED;

    /**
     * Restyles the paints before redrawing, since onDraw reads colors and text sizes from the
     * paints as well as from the theme.
     */
    public final void setTheme(KeyboardTheme value) { theme = value; applyTheme(); invalidate(); }

    public final KeyListener getListener() {
        return this.listener;
    }

    public final void setListener(KeyListener listener) {
        this.listener = listener;
    }

    public final boolean getKeyPreviewEnabled() {
        return this.keyPreviewEnabled;
    }

    public final void setKeyPreviewEnabled(boolean enabled) {
        this.keyPreviewEnabled = enabled;
    }

    public final View getOverlayHost() {
        return this.overlayHost;
    }

    public final void setOverlayHost(View host) {
        this.overlayHost = host;
    }

    public final int getBottomSlackPx() {
        return this.bottomSlackPx;
    }

    /**
     * Relayouts only on a real change, because the slack is part of the measured height.
     */
    public final void setBottomSlackPx(int value) {
        if (this.bottomSlackPx != value) {
            this.bottomSlackPx = value;
            requestLayout();
        }
    }

    /**
     * Height of the key area alone, excluding the slack strip below it.
     */
    public final int getKeysHeight() {
        return getHeight() - this.bottomSlackPx;
    }

    public final boolean getShowHints() {
        return this.showHints;
    }

    public final void setShowHints(boolean value) {
        if (this.showHints != value) {
            this.showHints = value;
            invalidate();
        }
    }

    public final KeyPopup getPopup() {
        return this.touchManager.popup;
    }

    /**
     * Resets touches before rebuilding, because live pointers hold PlacedKey objects of the old
     * layout; the accessibility tree is invalidated too, since its virtual views follow the keys.
     */
    public final void setLayer(String value) {
        if (ObjectUtil.areEqual(this.layer, value)) return;
        this.layer = value;
        this.touchManager.reset();
        rebuildLayout();
        requestLayout();
        this.accessibilityHelper.invalidateRoot();
    }

    /**
     * Text sizes come from the theme in unit 2 of TypedValue, scaled pixels, so they follow the
     * user's font scale; the divider stroke is at least 1 px, e.g. 0.3 dp at density 2 gives 0.6
     * and is raised to 1.
     */
    public final void applyTheme() {
        int i = this.theme.backgroundColor;
        this.backgroundPaint.setColor(i);
        int color = this.theme.dividerColor;
        this.keyBorderPaint.setColor(color);
        Paint paint = this.keyBorderPaint;
        paint.setStrokeWidth(Math.max(1.0f, this.theme.dividerWidth * this.density));
        this.keyFillPaint.setColor(this.theme.keyFillColor());
        int textColor = this.theme.textColor;
        this.centerTextPaint.setColor(textColor);
        Paint paint2 = this.centerTextPaint;
        paint2.setTextSize(TypedValue.applyDimension(2, this.theme.textSize, getResources().getDisplayMetrics()));
        int hintColor = this.theme.hintColor;
        this.labelPaint.setColor(hintColor);
        Paint paint3 = this.labelPaint;
        paint3.setTextSize(TypedValue.applyDimension(2, this.theme.hintSize, getResources().getDisplayMetrics()));
        Paint paint4 = this.labelPaint;
        paint4.setTypeface(Typeface.DEFAULT);
        int hintColor2 = this.theme.hintColor;
        this.rightTextPaint.setColor(hintColor2);
        Paint paint5 = this.rightTextPaint;
        paint5.setTextSize(TypedValue.applyDimension(2, this.theme.smallSize, getResources().getDisplayMetrics()));
        this.gridPaint.setStrokeWidth(1.5f * this.density);
        Paint paint6 = this.spaceTextPaint;
        paint6.setTextSize(TypedValue.applyDimension(2, this.theme.hintSize, getResources().getDisplayMetrics()));
    }

    /**
     * Rebuilds when the cache is missing or was built for a different layer object; the comparison
     * is by reference, so a layer that is equal but a separate object still triggers a rebuild.
     */
    public final KeyRowLayout getRowLayout() {
        KeyRowLayout keyRowLayout = this.layoutCache;
        if (((keyRowLayout != null) ? keyRowLayout.layer : null) != getCurrentLayer()) {
            rebuildLayout();
        }
        return this.layoutCache;
    }

    /**
     * With no layer the cache is cleared; with zero width it is left as it is, and onSizeChanged
     * rebuilds once the view has a size.
     */
    public final void rebuildLayout() {
        KeyLayer layer = getCurrentLayer();
        if (layer == null) {
            this.layoutCache = null;
            return;
        }
        if (getWidth() == 0) return;
        this.layoutCache = new KeyRowLayout(layer, getWidth(), this.rowHeightDp * this.density);
    }

    /**
     * Any shift other than OFF swaps "base" for "shift"; e.g. shift ON with layer "base" returns
     * the "shift" layer, or "base" when there is none, while shift ON on layer "symbols" still
     * returns "symbols".
     */
    public final KeyLayer getCurrentLayer() {
        KeyboardLayout keyboardLayout = this.layout;
        if (keyboardLayout == null) return null;
        LinkedHashMap layers = keyboardLayout.layers;
        ShiftState state = this.shift;
        if ((state != ShiftState.OFF) && ObjectUtil.areEqual(this.layer, "base")) {
            Object shiftLayer = layers.get("shift");
            if (shiftLayer == null) {
                shiftLayer = MapUtils.getValue("base", layers);
            }
            return (KeyLayer) shiftLayer;
        }
        Object specificLayer = layers.get(this.layer);
        if (specificLayer == null) {
            specificLayer = MapUtils.getValue("base", layers);
        }
        return (KeyLayer) specificLayer;
    }

    public final Map<String, String> getShownAs() {
        return this.shownAs;
    }

    public final void setShownAs(Map<String, String> map) {
        if (!ObjectUtil.areEqual(this.shownAs, map)) {
            this.shownAs = map;
            invalidate();
        }
    }

    public final String getSpaceLabel() { return spaceLabel; }
    public final void setSpaceLabel(String str) { spaceLabel = str; invalidate(); }
    public final String getEnterLabel() { return enterLabel; }
    public final void setEnterLabel(String str) { enterLabel = str; invalidate(); }

    /**
     * Returns the substitution from shownAs when present, otherwise the label itself.
     */
    public final String getDisplayLabel(String label) {
        String shown = (String) this.shownAs.get(label);
        if (shown == null) {
            return label;
        }
        return shown;
    }

    /**
     * Collects the keys under pointers that are not yet released; while shift is LOCKED it also
     * appends every shift key of the cached layout, so the lock is drawn as a held key.
     */
    private final List<PlacedKey> getPressedKeys() {
        Collection values = this.touchManager.activeTouches.values();
        List arrayList = new ArrayList();
        for (Object obj : values) {
            TouchPointer hp = (TouchPointer) obj;
            if (!hp.released) arrayList.add(obj);
        }
        // The size hint only presizes the list; the second loop maps each held pointer to its
        // placed key in the same order.
        List pressed = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList, 10));
        for (Object obj2 : arrayList) {
            pressed.add(((TouchPointer) obj2).placed);
        }
        if (this.shift != ShiftState.LOCKED) return pressed;
        KeyRowLayout keyRowLayout = this.layoutCache;
        if (keyRowLayout != null) {
            List keys = keyRowLayout.keys;
            List filter = new ArrayList();
            for (Object obj3 : keys) {
                if (ObjectUtil.areEqual(((PlacedKey) obj3).key.type, ShiftKeyType.INSTANCE)) {
                    filter.add(obj3);
                }
            }
            List result = filter;
            if (result != null) {
                return ListUtil.plus(pressed, result);
            }
        }
        return ListUtil.plus(pressed, EmptyList.INSTANCE);
    }

    /**
     * Returns a key and its pointer's flick direction only in the PRESSED and ABOVE guide modes;
     * the last held pointer on a flick key without a quick popup wins, and nothing is returned
     * when that key anchors the open popup.
     */
    public final JamoPair getFlickCross() {
        FlickGuideMode mode = this.flickGuide;
        if (mode == FlickGuideMode.PRESSED || mode == FlickGuideMode.ABOVE) {
            Collection values = this.touchManager.activeTouches.values();
            Object lastFlick = null;
            for (Object element : values) {
                TouchPointer hp = (TouchPointer) element;
                if (!hp.released) {
                    KeyDefinition definition = hp.placed.key;
                    if (definition.flicks != null && !definition.quickPopup) {
                        lastFlick = element;
                    }
                }
            }
            TouchPointer touchPointer = (TouchPointer) lastFlick;
            if (touchPointer != null) {
                KeyPopup popup = getPopup();
                PlacedKey popupKey = popup != null ? popup.anchor : null;
                PlacedKey key = touchPointer.placed;
                if (popupKey != key) {
                    // The direction may still be null when the finger has not left the key's
                    // center yet.
                    return new JamoPair(key, touchPointer.flick);
                }
            }
        }
        return null;
    }

    /**
     * A preview needs the option on and no popup open; the last held pointer that is neither
     * gliding nor long-pressed is used, and only a character key with no flicks and no alternates
     * qualifies.
     */
    public final PlacedKey getPreviewKey() {
        if (!this.keyPreviewEnabled || getPopup() != null) return null;
        Collection values = this.touchManager.activeTouches.values();
        Object lastPlain = null;
        for (Object element : values) {
            TouchPointer hp = (TouchPointer) element;
            if (!hp.released && hp.glidePath == null && !hp.longPressed) {
                lastPlain = element;
            }
        }
        TouchPointer touchPointer = (TouchPointer) lastPlain;
        if (touchPointer != null) {
            PlacedKey key = touchPointer.placed;
            if (key.key.type instanceof CharKeyType && key.key.flicks == null && key.key.alternates.isEmpty()) return key;
        }
        return null;
    }

    /**
     * Fills every pressed key with the given inset; the inset style passes 2 dp, the divider style
     * 0.
     */
    public final void drawKeyBackgrounds(Canvas canvas, float inset, float radius) {
        Iterator iter = getPressedKeys().iterator();
        while (iter.hasNext()) {
            PlacedKey ro = (PlacedKey) iter.next();
            this.tmpRect.set(ro.left + inset, ro.top + inset, ro.right - inset, ro.bottom - inset);
            canvas.drawRoundRect(this.tmpRect, radius, radius, this.keyFillPaint);
        }
    }

    /**
     * Draws in a fixed order: background, key shapes for the theme's divider style, labels and
     * hints, then glide trails on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.backgroundPaint);
        KeyRowLayout keyRowLayout = getRowLayout();
        if (keyRowLayout == null) return;
        List keys = keyRowLayout.keys;
        // A corner radius of 4 dp at density 2 gives 8 px rounded corners for fills and outlines.
        float radius = this.theme.cornerRadius * this.density;
        // The divider style's position in its enum selects one of four drawing branches; a style
        // added there without a branch here ends in throwInternalError.
        int ordinal = this.theme.dividerStyle.ordinal();
        Iterator iterator;
        PlacedKey ro;
        float half;
        // Divider style: pressed keys are filled flush, then lines are drawn between keys and rows
        // instead of a box around each key.
        if (ordinal == 0) {
            drawKeyBackgrounds(canvas, 0.0f, radius);
            float halfStroke = this.keyBorderPaint.getStrokeWidth() / 2.0f;
            float bandBottom = keyRowLayout.bottom;
            // Groups keys by row index in encounter order, so each row's list keeps the layout's
            // left-to-right key order; every list has at least one key, which first and last rely
            // on.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            iterator = keys.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Integer num = ((PlacedKey) element).row;
                Object list = linkedHashMap.get(num);
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(num, list);
                }
                ((List) list).add(element);
            }
            Iterator entryIter = linkedHashMap.entrySet().iterator();
            while (entryIter.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIter.next();
                int rowIndex = ((Number) entry.getKey()).intValue();
                List list = (List) entry.getValue();
                // Each row after the first gets one full-width line along the top of its first
                // key, so no line is drawn above the top row.
                if (rowIndex > 0) {
                    canvas.drawLine(0.0f, ((PlacedKey) list.get(0)).top, (float) getWidth(), ((PlacedKey) list.get(0)).top, this.keyBorderPaint);
                }
                int keyCount = list.size();
                // Stops one key early, so a line is drawn on the right edge of every key except
                // the last of the row.
                for (int i3 = 0; i3 < keyCount - 1; i3++) {
                    ro = (PlacedKey) list.get(i3);
                    canvas.drawLine(ro.right, ro.top, ro.right, ro.bottom, this.keyBorderPaint);
                }
                PlacedKey ro2 = (PlacedKey) ListUtil.first(list);
                PlacedKey ro3 = (PlacedKey) ListUtil.last(list);
                // Outer edges are drawn only when a row is narrower than the view, e.g. a centered
                // row starting at x 40 gets a left edge at 40, while a row starting at 0 gets
                // none.
                if (ro2.left > 0.0f) {
                    canvas.drawLine(ro2.left, ro2.top, ro2.left, ro2.bottom, this.keyBorderPaint);
                }
                if (ro3.right < ((float) getWidth())) {
                    canvas.drawLine(ro3.right, ro3.top, ro3.right, ro3.bottom, this.keyBorderPaint);
                }
            }
            // The bottom line is raised by half the stroke so the whole stroke stays inside the
            // band instead of half of it falling into the slack.
            canvas.drawLine(0.0f, bandBottom - halfStroke, (float) getWidth(), bandBottom - halfStroke, this.keyBorderPaint);
        } else if (ordinal == 1) {
            float borderHalf = this.theme.outlineWidth * this.density / 2.0f;
            List pressedKeys = getPressedKeys();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                ro = (PlacedKey) iter.next();
                KeyDefinition keyType = ro.key;
                KeyType type = keyType.type;
                // Character and space keys take functionKeyFill, and every other key type takes
                // keyFill.
                int fillCenter = ((type instanceof CharKeyType) || ObjectUtil.areEqual(type, SpaceKeyType.INSTANCE)) ? this.theme.functionKeyFill : this.theme.keyFill;
                if (pressedKeys.contains(ro)) {
                    int fillSide = this.theme.textColor;
                    // A pressed key's fill is mixed with the text color one channel at a time, at
                    // bit offsets 16, 8 and 0, and the channels are repacked with an opaque alpha.
                    int red = ObjectUtil.blendChannel(fillCenter, fillSide, 16);
                    int green = ObjectUtil.blendChannel(fillCenter, fillSide, 8);
                    int blue = ObjectUtil.blendChannel(fillCenter, fillSide, 0);
                    int argb = red << 16;
                    int fillColor2 = (-16777216) | argb | (green << 8) | blue;
                    fillCenter = fillColor2;
                }
                this.popupPaint.setColor(fillCenter);
                this.tmpRect.set(ro.left + borderHalf, ro.top + borderHalf, ro.right - borderHalf, ro.bottom - borderHalf);
                canvas.drawRoundRect(this.tmpRect, radius, radius, this.popupPaint);
            }
        } else if (ordinal == 2) {
            // Inset style: only pressed keys are filled, each shrunk by 2 dp per side so the fills
            // look like separate tiles.
            drawKeyBackgrounds(canvas, 2.0f * this.density, radius);
        } else if (ordinal == 3) {
            // Outlined style: each key is shrunk by half the outline width plus half the stroke,
            // so the whole stroke stays inside the key; pressed keys are filled before their
            // outline.
            float stroke = this.theme.outlineWidth * this.density / 2.0f;
            int borderColor = this.theme.dividerColor;
            this.popupStrokePaint.setColor(borderColor);
            Paint outlinePaint = this.popupStrokePaint;
            outlinePaint.setStrokeWidth(this.keyBorderPaint.getStrokeWidth());
            half = outlinePaint.getStrokeWidth() / 2.0f;
            this.popupPaint.setColor(this.theme.keyFillColor());
            List pressedKeys = getPressedKeys();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                ro = (PlacedKey) iter.next();
                this.tmpRect.set(ro.left + stroke + half, ro.top + stroke + half, ro.right - stroke - half, ro.bottom - stroke - half);
                if (pressedKeys.contains(ro)) {
                    canvas.drawRoundRect(this.tmpRect, radius, radius, this.popupPaint);
                }
                canvas.drawRoundRect(this.tmpRect, radius, radius, this.popupStrokePaint);
            }
        } else {
            TransferCurve.throwInternalError();
            return;
        }
        // Label pass over every key; the space key and an all-mark dakuten label are drawn on
        // their own and skip the rest of the loop body.
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            ro = (PlacedKey) it.next();
            KeyDefinition keyType = ro.key;
            float keyRight = ro.right;
            float keyTop = ro.top;
            KeyType type = keyType.type;
            Interpolator flickLabels = keyType.flicks;
            if (ObjectUtil.areEqual(type, SpaceKeyType.INSTANCE)) {
                // Space keys use a per-layer color from the theme, falling back to the hint color.
                this.gridPaint.setColor(this.theme.colorFor(KeyboardLayer.SPACE_BAR, this.theme.hintColor));
                // The icon takes 45 percent of the key width, capped at 40 dp; e.g. a 300 px key
                // at density 2 gives 80 px.
                float iconSize = Math.min(ro.width() * 0.45f, 40.0f * this.density);
                String spaceText = this.spaceLabel;
                if (spaceText == null) {
                    IconRenderer.drawIcon(canvas, "space", ro.centerX(), ro.centerY(), iconSize, this.gridPaint, this.spaceTextPaint);
                } else {
                    Paint labelPaint = this.rightTextPaint;
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    float gap = 3.0f * this.density;
                    // With a space label, the text sits above the icon: the icon is moved down by
                    // half of the text size plus a 3 dp gap, and the text baseline is placed above
                    // it.
                    float labelBaseline = ro.centerY() + (labelPaint.getTextSize() + gap) / 2.0f;
                    canvas.drawText(spaceText, ro.centerX(), labelBaseline - gap - labelPaint.descent() - 0.16f * iconSize / 2.0f, labelPaint);
                    IconRenderer.drawIcon(canvas, "space", ro.centerX(), labelBaseline, iconSize, this.gridPaint, this.spaceTextPaint);
                }
                continue;
            }
            String str;
            // A flick key under a pointer that has a flick direction shows that direction's label,
            // so the key face previews what releasing will type.
            if (flickLabels != null) {
                Collection ptrs = this.touchManager.activeTouches.values();
                Object firstFlicking = null;
                // Takes the first pointer on this key with a direction; keys without such a
                // pointer fall through to their normal label.
                for (Object ptrObj : ptrs) {
                    TouchPointer ptr = (TouchPointer) ptrObj;
                    if (ptr.placed == ro && ptr.flick != null) {
                        firstFlicking = ptrObj;
                        break;
                    }
                }
                TouchPointer touchPointer = (TouchPointer) firstFlicking;
                if (touchPointer != null) {
                    FlickDirection direction = touchPointer.flick;
                    String flickActive;
                    switch (direction.ordinal()) {
                        case 0:
                            flickActive = flickLabels.up;
                            break;
                        case 1:
                            flickActive = flickLabels.down;
                            break;
                        case 2:
                            flickActive = flickLabels.left;
                            break;
                        case 3:
                            flickActive = flickLabels.right;
                            break;
                        default:
                            TransferCurve.throwInternalError();
                            return;
                    }
                    // A direction without a label leaves str null, which falls back to the key's
                    // own label below.
                    str = flickActive != null ? getDisplayLabel(flickActive) : null;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            ShiftState shiftState = ShiftState.OFF;
            ShiftKeyType shiftType = ShiftKeyType.INSTANCE;
            CustomIdentity customType = kanaModeKey;
            EnterKeyType enterType = EnterKeyType.INSTANCE;
            // Picks the default label by type: enter and space take their override labels when
            // set, the kana-mode key shows a glyph for the current mode, shift icons follow the
            // shift state, and other labels go through shownAs.
            if (str == null) {
                str = keyType.label;
                if (ObjectUtil.areEqual(type, enterType)) {
                    if (this.enterLabel != null) {
                        str = this.enterLabel;
                    }
                } else if (ObjectUtil.areEqual(type, SpaceKeyType.INSTANCE)) {
                    if (this.spaceLabel != null) {
                        str = this.spaceLabel;
                    }
                } else if (ObjectUtil.areEqual(type, customType)) {
                    str = this.katakanaMode ? "ア" : "あ";
                } else if (ObjectUtil.areEqual(type, shiftType)) {
                    // Only icon labels on a shift key are swapped: LOCKED gives the lock icon, any
                    // other state except OFF gives the on icon, and OFF keeps the layout's own
                    // icon.
                    if (KotlinStrings.startsWith(str, "icon:", false)) {
                        ShiftState shiftState2 = this.shift;
                        if (shiftState2 == ShiftState.LOCKED) {
                            str = "icon:shift-lock";
                        } else if (shiftState2 != shiftState) {
                            str = "icon:shift-on";
                        }
                    }
                } else {
                    str = getDisplayLabel(str);
                }
            }
            // Scans the dakuten label for the first character that is not a known mark; an empty
            // label skips this block.
            if (ObjectUtil.areEqual(type, dakutenKey) && str.length() != 0) {
                int markIndex = 0;
                while (markIndex < str.length()) {
                    if (!kanaFormMarks.containsKey(str.charAt(markIndex))) break;
                    markIndex++;
                }
                // A label made only of kana marks is drawn mark by mark, lit when its form is active.
                if (markIndex >= str.length()) {
                    int previousColor = this.labelPaint.getColor();
                    Paint.Align previousAlign = this.labelPaint.getTextAlign();
                    this.labelPaint.setTextAlign(Paint.Align.LEFT);
                    float totalWidth = this.labelPaint.measureText(str);
                    float lx = ro.centerX() - totalWidth / 2.0f;
                    // Subtracting the mean of ascent and descent centers the glyphs vertically on
                    // the key.
                    float ly = ro.centerY() - ((this.labelPaint.ascent() + this.labelPaint.descent()) / 2.0f);
                    int section = 0;
                    while (section < str.length()) {
                        char ch = str.charAt(section);
                        String s = String.valueOf(ch);
                        boolean formActive = this.kanaForms.contains(MapUtils.getValue(Character.valueOf(ch), kanaFormMarks));
                        Paint paint = this.labelPaint;
                        paint.setColor(formActive ? this.theme.textColor : this.theme.hintColor);
                        canvas.drawText(s, lx, ly, this.labelPaint);
                        lx += this.labelPaint.measureText(s);
                        section++;
                    }
                    // Restores the color and alignment, since labelPaint is shared with the
                    // ordinary labels drawn after this.
                    this.labelPaint.setColor(previousColor);
                    this.labelPaint.setTextAlign(previousAlign);
                    continue;
                }
            }
            boolean highlighted;
            // Shift is highlighted in any state other than OFF, and the kana-mode key while
            // katakana mode is on; all other keys never are.
            if (ObjectUtil.areEqual(type, shiftType) && this.shift != shiftState) {
                highlighted = true;
            } else {
                highlighted = ObjectUtil.areEqual(type, customType) && this.katakanaMode;
            }
            // Function keys of these four kinds take a per-layer tint from the theme, falling back
            // to the hint color; other keys use the hint color.
            KeyboardLayer layer2;
            if (ObjectUtil.areEqual(type, shiftType)) {
                layer2 = KeyboardLayer.SHIFT;
            } else if (ObjectUtil.areEqual(type, BackspaceKeyType.INSTANCE)) {
                layer2 = KeyboardLayer.BACKSPACE;
            } else if (ObjectUtil.areEqual(type, enterType)) {
                layer2 = KeyboardLayer.ENTER;
            } else if (type instanceof SwitchLayer) {
                layer2 = KeyboardLayer.LAYER_KEYS;
            } else {
                layer2 = null;
            }
            int layerTint = (layer2 != null) ? this.theme.colorFor(layer2, this.theme.hintColor) : this.theme.hintColor;
            // The shift key has its own active color in the theme; all other highlighted keys use
            // the accent color.
            int activeTint = ObjectUtil.areEqual(type, shiftType) ? this.theme.colorFor(KeyboardLayer.SHIFT, this.theme.accentColor) : this.theme.accentColor;
            // A label starting with "icon:" names an icon; the prefix is removed and the rest is
            // passed to IconRenderer.
            if (KotlinStrings.startsWith(str, "icon:", false)) {
                int iconColor = highlighted ? activeTint : layerTint;
                this.gridPaint.setColor(iconColor);
                this.spaceTextPaint.setColor(iconColor);
                // Icons take 42 percent of the key height, capped at 22 dp; e.g. a 104 px key at
                // density 2 gives 43.68 px.
                float dotSize2 = Math.min(ro.height() * 0.42f, 22.0f * this.density);
                String iconName = Chars.removePrefix(str, "icon:");
                IconRenderer.drawIcon(canvas, iconName, ro.centerX(), ro.centerY(), dotSize2, this.gridPaint, this.spaceTextPaint);
            } else if (str.length() > 0) {
                Paint center;
                if (type instanceof CharKeyType) {
                    center = this.centerTextPaint;
                } else if (ObjectUtil.areEqual(type, SpaceKeyType.INSTANCE)) {
                    this.rightTextPaint.setTextAlign(Paint.Align.CENTER);
                    center = this.rightTextPaint;
                } else {
                    center = this.labelPaint;
                }
                Paint paint2 = center;
                int centerColor = center.getColor();
                float centerSize = center.getTextSize();
                if (highlighted) {
                    paint2.setColor(activeTint);
                } else if (center == this.labelPaint) {
                    paint2.setColor(layerTint);
                }
                // When flick guides are always shown, the main label shrinks to 72 percent to
                // leave room for the four edge labels.
                if (this.flickGuide == FlickGuideMode.ALWAYS && flickLabels != null) {
                    paint2.setTextSize(0.72f * centerSize);
                }
                float baseY = ro.centerY() - ((paint2.ascent() + paint2.descent()) / 2.0f);
                canvas.drawText(str, ro.centerX(), baseY, paint2);
                // Restores the color and size, because the chosen paint is shared with the labels
                // of later keys.
                paint2.setColor(centerColor);
                paint2.setTextSize(centerSize);
            }
            // The four guide labels sit 5 dp inside the key's edges: up and down centered
            // horizontally, left and right at the vertical middle.
            if (this.flickGuide == FlickGuideMode.ALWAYS && flickLabels != null) {
                float s4 = 5.0f * this.density;
                float hmid = ro.centerY() - ((this.rightTextPaint.ascent() + this.rightTextPaint.descent()) / 2.0f);
                this.rightTextPaint.setTextAlign(Paint.Align.CENTER);
                String str3 = flickLabels.up;
                if (str3 != null) {
                    // Subtracting the ascent puts the top of the up label, not its baseline, 5 dp
                    // below the key top.
                    canvas.drawText(getDisplayLabel(str3), ro.centerX(), keyTop + s4 - this.rightTextPaint.ascent(), this.rightTextPaint);
                }
                String str4 = flickLabels.down;
                if (str4 != null) {
                    canvas.drawText(getDisplayLabel(str4), ro.centerX(), ro.bottom - s4 - this.rightTextPaint.descent(), this.rightTextPaint);
                }
                this.rightTextPaint.setTextAlign(Paint.Align.LEFT);
                String str5 = flickLabels.left;
                if (str5 != null) {
                    canvas.drawText(getDisplayLabel(str5), ro.left + s4, hmid, this.rightTextPaint);
                }
                this.rightTextPaint.setTextAlign(Paint.Align.RIGHT);
                String str6 = flickLabels.right;
                if (str6 != null) {
                    canvas.drawText(getDisplayLabel(str6), keyRight - s4, hmid, this.rightTextPaint);
                }
            }
            // Hints go in the top-right corner, and only while showHints is true.
            String center = keyType.hint;
            if (center != null) {
                if (!this.showHints) {
                    center = null;
                }
                if (center != null) {
                    this.rightTextPaint.setTextAlign(Paint.Align.RIGHT);
                    float inset;
                    // Outlined keys push the hint further in by half the outline width plus 2 dp,
                    // so it clears the outline.
                    if (this.theme.dividerStyle == DividerStyle.OUTLINED) {
                        inset = this.theme.outlineWidth / 2.0f + 2.0f;
                    } else {
                        inset = 0.0f;
                    }
                    canvas.drawText(center, keyRight - (6.0f + inset) * this.density,
                            (4.0f + inset) * this.density + (this.rightTextPaint.getTextSize() + keyTop), this.rightTextPaint);
                }
            }
        }
        // Uses the first glide path found among the pointers as the active trail.
        long time = SystemClock.uptimeMillis();
        Collection ptrs = this.touchManager.activeTouches.values();
        Iterator it3 = ptrs.iterator();
        ArrayList activeTrail = null;
        while (it3.hasNext()) {
            activeTrail = ((TouchPointer) it3.next()).glidePath;
            if (activeTrail != null) break;
        }
        // A change of active path means the previous one has ended, so it is moved into
        // trailHistory to fade out.
        boolean trailChanged = activeTrail != this.lastGlideTrail;
        if (trailChanged) {
            ArrayList previousTrail = this.lastGlideTrail;
            if (previousTrail != null) {
                long dt = time - this.lastTrailTime;
                // The fade speed is the growth in points per millisecond since the path became
                // active, e.g. 20 to 30 points over 40 ms gives 0.25; without growth it is 0.0625,
                // and the result is clamped to 0.025..0.25.
                float releaseSpeed = (dt > 0L && previousTrail.size() > this.lastTrailSize)
                        ? (float) (previousTrail.size() - this.lastTrailSize) / dt : 0.0625f;
                // Paths with fewer than two points have no segment to draw and are dropped.
                if (previousTrail.size() >= 2) {
                    this.trailHistory.add(new GlideTrail(previousTrail, time, FloatClamp.clamp(releaseSpeed, 0.025f, 0.25f)));
                }
            }
            this.lastGlideTrail = activeTrail;
            this.lastTrailTime = time;
            this.lastTrailSize = activeTrail != null ? activeTrail.size() : 0;
        }
        Iterator histIter = this.trailHistory.iterator();
        while (histIter.hasNext()) {
            Object next = histIter.next();
            GlideTrail snapshot = (GlideTrail) next;
            List trailPoints = snapshot.points;
            // The fade start point advances at the stored speed; the trail is removed once it
            // reaches the last drawable point, e.g. 60 points at 0.1 per ms last 590 ms.
            float progress = (time - snapshot.startTime) * snapshot.speed;
            if (progress >= Math.min(trailPoints.size(), 60) - 1) {
                histIter.remove();
            } else {
                drawGlideTrail(canvas, trailPoints, progress);
            }
        }
        if (activeTrail != null) {
            // The active trail is drawn without fade, on top of any fading ones.
            drawGlideTrail(canvas, activeTrail, 0.0f);
        }
        if (!this.trailHistory.isEmpty()) {
            // Keeps redrawing on each animation frame until every fading trail has been removed.
            postInvalidateOnAnimation();
        }
    }

    /**
     * Draws at most the last 60 points as smoothed segments, with opacity and width ramping from
     * the tail to the tip; fadeProgress moves the tail forward so the trail shortens from its old
     * end.
     */
    public final void drawGlideTrail(Canvas canvas, List points, float fadeProgress) {
        int maxPoints = 60;
        int start = Math.max(0, points.size() - maxPoints);
        int count = (points.size() - 1) - start;
        // Fewer than two usable points means no segment to draw.
        if (count < 1) return;
        // E.g. 10 points with fadeProgress 2.5: start 0, count 9, and drawing begins at index 2,
        // with opacity reaching zero at position 2.5.
        float startPos = start + fadeProgress;
        int from = (int) startPos;
        if (from >= points.size() - 1) return;
        float lineWidth = 9.0f * this.density;
        float pad = lineWidth;
        float minX = Float.MAX_VALUE, maxX = -3.4028235E38f;
        float minY = Float.MAX_VALUE, maxY = -3.4028235E38f;
        int i = from;
        int n = points.size();
        while (i < n) {
            float[] pt = (float[]) points.get(i);
            minX = Math.min(minX, pt[0]);
            maxX = Math.max(maxX, pt[0]);
            minY = Math.min(minY, pt[1]);
            maxY = Math.max(maxY, pt[1]);
            i++;
        }
        // The layer covers only the points still drawn, padded by the full line width, so the SRC
        // mode replaces pixels inside this layer instead of the keys beneath.
        int layerSave = canvas.saveLayer(minX - pad, minY - pad, maxX + pad, maxY + pad, null);
        int tint = this.theme.colorFor(KeyboardLayer.GLIDE_TRAIL, this.theme.accentColor);
        this.trailPaint.setColor(tint);
        this.trailPaint.setXfermode(srcXfermode);
        float prevX = ((float[]) points.get(from))[0];
        float prevY = ((float[]) points.get(from))[1];
        int i2 = from + 1;
        int size = points.size();
        while (i2 < size) {
            boolean isTip = i2 == points.size() - 1;
            float midX, midY;
            // Each segment runs from the previous midpoint to the midpoint of this point and the
            // next, curving through this point; the last one runs straight to the tip.
            if (isTip) {
                midX = ((float[]) points.get(i2))[0];
                midY = ((float[]) points.get(i2))[1];
            } else {
                midX = (((float[]) points.get(i2))[0] + ((float[]) points.get(i2 + 1))[0]) / 2.0f;
                midY = (((float[]) points.get(i2))[1] + ((float[]) points.get(i2 + 1))[1]) / 2.0f;
            }
            // Opacity rises linearly over the drawn points; in the 10-point example the segment at
            // index 3 gets (3 - 2.5) / 9, about 0.056, and the tip gets 1.
            float alpha = FloatClamp.clamp((i2 - startPos) / count, 0.0f, 1.0f);
            if (alpha > 0.0f) {
                this.trailPaint.setAlpha((int) (255.0f * alpha));
                // Width grows with opacity from 35 to 100 percent of 9 dp, so the tail thins as it
                // fades.
                this.trailPaint.setStrokeWidth((alpha * 0.65f + 0.35f) * lineWidth);
                this.trailPath.rewind();
                this.trailPath.moveTo(prevX, prevY);
                if (isTip) {
                    this.trailPath.lineTo(midX, midY);
                } else {
                    this.trailPath.quadTo(((float[]) points.get(i2))[0], ((float[]) points.get(i2))[1], midX, midY);
                }
                canvas.drawPath(this.trailPath, this.trailPaint);
            }
            prevX = midX;
            prevY = midY;
            i2++;
        }
        // Clears the transfer mode before the layer is merged back, so later uses of trailPaint
        // blend normally.
        this.trailPaint.setXfermode(null);
        canvas.restoreToCount(layerSave);
    }

    /**
     * Width of one popup cell: the widest option plus 28 dp, at least 44 dp, and never more than
     * the view width divided by the option count; without a callback the cell is also at least as
     * wide as the anchor key. Empty options end in throwNoSuchElement.
     */
    public final float popupKeyWidth(KeyPopup popup) {
        PopupCallback specific = popup.callback;
        List options = popup.options;
        float density = this.density;
        Paint measurePaint = this.centerTextPaint;
        if (specific != null) {
            Iterator it = options.iterator();
            if (it.hasNext()) {
                float widest = measurePaint.measureText((String) it.next());
                while (it.hasNext()) {
                    widest = Math.max(widest, measurePaint.measureText((String) it.next()));
                }
                // E.g. density 2 and widest text 30 px: 30 + 56 = 86 px is raised to 88 px, and
                // with 5 options on a 1080 px view the cap is 216, so 88 px.
                return Math.min(Math.max(28.0f * density + widest, density * 44.0f), (float) getWidth() / options.size());
            }
            TransferCurve.throwNoSuchElement();
            return 0.0f;
        }
        Iterator it3 = options.iterator();
        if (it3.hasNext()) {
            float widest = measurePaint.measureText((String) it3.next());
            while (it3.hasNext()) {
                widest = Math.max(widest, measurePaint.measureText((String) it3.next()));
            }
            return Math.min(Math.max(popup.anchor.width(), Math.max(density * 44.0f, 28.0f * density + widest)),
                    (float) getWidth() / options.size());
        }
        TransferCurve.throwNoSuchElement();
        return 0.0f;
    }

    /**
     * Puts the first cell over the anchor key, then fits the panel inside the view.
     */
    public final float popupX(KeyPopup popup) {
        float cellW = popupKeyWidth(popup);
        float panelW = popup.options.size() * cellW;
        float desiredLeft = popup.anchor.centerX() - cellW / 2.0f;
        float surplus = desiredLeft + panelW - getWidth();
        // Without a callback, a panel that overflows the right edge is moved left by whole cells,
        // so the anchor stays over some cell; e.g. width 1080, cell 100, 3 options and anchor
        // center 1000 give left 950, 170 px over, moved by 200 to 750.
        if (surplus > 0.0f && popup.callback == null) {
            desiredLeft -= (float) Math.ceil(surplus / cellW) * cellW;
        }
        // If the shift goes past the left edge, the centered start is used again and the clamp
        // below does the rest.
        if (desiredLeft < 0.0f) desiredLeft = popup.anchor.centerX() - cellW / 2.0f;
        return FloatClamp.clamp(desiredLeft, 0.0f, Math.max(0.0f, getWidth() - panelW));
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        rebuildLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        KeyLayer layer = getCurrentLayer();
        float rowCount;
        if (layer != null) {
            double weightSum = 0.0;
            Iterator it = layer.rows.iterator();
            while (it.hasNext()) {
                KeyRowSpec keyRowSpec = (KeyRowSpec) it.next();
                weightSum += (double) keyRowSpec.weight;
            }
            rowCount = (float) weightSum;
        } else {
            rowCount = 4.0f;
        }
        float height = rowCount * this.rowHeightDp * this.density;
        setMeasuredDimension(width, Launcher.roundToInt(height) + this.bottomSlackPx);
    }

    @Override
    public final void invalidate() {
        super.invalidate();
        boolean shouldInvalidateOverlay = this.keyPreviewEnabled || this.flickGuide == FlickGuideMode.PRESSED || this.flickGuide == FlickGuideMode.ABOVE;
        if (shouldInvalidateOverlay) {
            View view = this.overlayHost;
            if (view == null) return;
            view.invalidate();
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        KeyboardAccessibilityHelper keyboardAccessibilityHelper = this.accessibilityHelper;
        boolean result = false;
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            int keyCode = keyEvent.getKeyCode();
            switch (keyCode) {
                case 19:
                case 20:
                case 21:
                case 22:
                    if (keyEvent.hasNoModifiers()) {
                        // Maps key code 19 to focus direction 33, 21 to 17, 22 to 66, and 20 to
                        // 130.
                        int direction = keyCode != 19 ? keyCode != 21 ? keyCode != 22 ? 130 : 66 : 17 : 33;
                        // Each auto-repeat adds one more step, and stepping stops at the first
                        // move that fails; the event counts as handled when at least one move
                        // succeeded.
                        int itemCount = keyEvent.getRepeatCount() + 1;
                        int i = 0;
                        boolean z = false;
                        while (i < itemCount && keyboardAccessibilityHelper.moveFocus(direction, null)) {
                            i++;
                            z = true;
                        }
                        result = z;
                    }
                    break;
                case 23:
                case 66:
                    // Activates the focused virtual key only on the first press, not on repeats;
                    // it reports the event as handled even when no key has focus.
                    if (keyEvent.hasNoModifiers() && keyEvent.getRepeatCount() == 0) {
                        int id = keyboardAccessibilityHelper.focusedId;
                        if (id != Integer.MIN_VALUE) keyboardAccessibilityHelper.performActionForVirtualView(id, 16);
                        result = true;
                    }
                    break;
                case 61:
                    if (keyEvent.hasNoModifiers()) {
                        // Without modifiers the focus moves in direction 2; with modifier state 1
                        // it moves in direction 1.
                        result = keyboardAccessibilityHelper.moveFocus(2, null);
                    } else if (keyEvent.hasModifiers(1)) {
                        result = keyboardAccessibilityHelper.moveFocus(1, null);
                    }
                    break;
                default:
                    break;
            }
        }
        if (result) return true;
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        if (this.accessibilityHelper.handleHover(motionEvent)) return true;
        return super.dispatchHoverEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.layoutCache == null) return false;
        TouchHandler touchHandler = this.touchManager;
        switch (motionEvent.getActionMasked()) {
            case 0:
            // First or extra finger down: finds the key under the finger and creates a
            // TouchPointer, which the move and up cases then look up by pointer id.
            case 5: {
                int index = motionEvent.getActionIndex();
                int id = motionEvent.getPointerId(index);
                float downX = motionEvent.getX(index);
                float downY = motionEvent.getY(index);
                LinkedHashMap pointers = touchHandler.activeTouches;
                HapticController host = touchHandler.keyboardHolder;
                Action clock = touchHandler.clock;
                KeyboardView view = host.view;
                // Without an open popup, a new touch ends every pointer still held.
                if (touchHandler.popup == null) {
                    for (Object held : ListUtil.toList((Iterable) pointers.values())) {
                        touchHandler.onTouchUp((TouchPointer) held);
                    }
                }
                KeyRowLayout rowLayout = view.getRowLayout();
                if (rowLayout != null) {
                    float bottom = rowLayout.bottom;
                    // A touch in the slack below the last row is moved to 1 px above the band
                    // bottom, so it hits the bottom row; e.g. bottom 572 and height 600 turn y 590
                    // into 571.
                    PlacedKey key = rowLayout.keyAt(downX, downY >= bottom && downY < host.view.getHeight() ? bottom - 1.0f : downY);
                    if (key != null) {
                        KeyDefinition definition = key.key;
                        KeyType keyType = definition.type;
                        TouchPointer pointer = new TouchPointer(key, downX, downY);
                        pointers.put(id, pointer);
                        // The cycle-back key first tries to step the last kana before the cursor
                        // to its previous form; if no text changed, it steps the last cycled key's
                        // alternates backward instead.
                        if (ObjectUtil.areEqual(keyType, cycleBackKey)) {
                            host.performKeyHaptic(null);
                            KeyDefinition cycled = touchHandler.lastFlickKey;
                            KeyListener keyListener = touchHandler.listener();
                            int optionIndex = -1;
                            String previous;
                            if (keyListener != null) {
                                KeybInputMethodService service = (KeybInputMethodService) keyListener;
                                EmojiSearchController emojiSearch = service.emojiSearch;
                                if (emojiSearch == null) {
                                    ObjectUtil.throwUninitializedProperty("emojiSearch");
                                    throw null;
                                }
                                if (!emojiSearch.isActive()) {
                                    JapaneseImeController session = service.session;
                                    if (session == null) {
                                        ObjectUtil.throwUninitializedProperty("session");
                                        throw null;
                                    }
                                    InputConnectionHelper connection = session.editor;
                                    Composer composer = session.composer;
                                    // Only a kana composer without a selection is edited; the
                                    // character is the last one in the composing buffer, or the
                                    // one before the cursor when the buffer is empty.
                                    if (composer instanceof KanaInputPart && session.cursorSelection == null) {
                                        String composing = ((KanaInputPart) composer).buffer.toString();
                                        Character character = Chars.lastCharOrNull(composing);
                                        if (character == null && (character = Chars.trailingCharOrNull(connection.textBefore(1))) == null) {
                                            previous = null;
                                        } else {
                                            // The session records an edit and drops the last typed
                                            // candidate before the text changes.
                                            Character cycledBack = KanaCycle.previousForm(character);
                                            if (cycledBack != null) {
                                                previous = String.valueOf(cycledBack.charValue());
                                                session.editCount++;
                                                session.lastTypedCandidate = null;
                                                session.finalizeUndo(null);
                                                // With composing text, pending output is committed
                                                // first and the last composed character is replaced;
                                                // otherwise the character before the cursor is
                                                // deleted and the new form committed.
                                                if (composing.length() > 0) {
                                                    ComposeResult flushed = session.composer.flush();
                                                    if (flushed != null) {
                                                        session.commitResult(flushed);
                                                    }
                                                    session.commitResult(session.composer.replaceLast(previous));
                                                    session.candidateIndex = -1;
                                                    session.refreshSuggestions();
                                                } else {
                                                    connection.deleteAround(1);
                                                    connection.commit(previous);
                                                }
                                            } else {
                                                previous = null;
                                            }
                                        }
                                    } else {
                                        previous = null;
                                    }
                                    // Refreshes the kana forms after any attempt while emoji
                                    // search is inactive, since the last character may have
                                    // changed.
                                    service.updateKanaForms();
                                } else {
                                    previous = null;
                                }
                            } else {
                                previous = null;
                            }
                            // When the new form is one of the last cycled key's alternates,
                            // cycleIndex is synced to it and the 700 ms window restarts; otherwise
                            // lastFlickKey is cleared so the next tap is not a repeat.
                            if (previous != null) {
                                if (cycled != null) {
                                    List options = cycled.alternates;
                                    if (options != null) {
                                        optionIndex = options.indexOf(previous);
                                    }
                                }
                                if (optionIndex >= 0) {
                                    touchHandler.cycleIndex = optionIndex;
                                    touchHandler.lastFlickTime = ((Number) clock.invoke()).longValue();
                                } else {
                                    touchHandler.lastFlickKey = null;
                                }
                            } else if (cycled != null) {
                                List options = cycled.alternates;
                                if (options.size() > 1) {
                                    int stepBack = touchHandler.cycleIndex - 1;
                                    // Steps back with wrap-around, e.g. index 0 of 3 options
                                    // becomes (3 - 1) % 3 = 2, then the service replaces the
                                    // cycled text with that option.
                                    touchHandler.cycleIndex = (options.size() + stepBack) % options.size();
                                    touchHandler.lastFlickTime = ((Number) clock.invoke()).longValue();
                                    KeyListener cycleListener = touchHandler.listener();
                                    if (cycleListener != null) {
                                        String option = (String) options.get(touchHandler.cycleIndex);
                                        ((KeybInputMethodService) cycleListener).replaceCycledText(cycled, option, true);
                                    }
                                }
                            }
                            // Marked handled and released so the later up event does nothing more
                            // with this pointer, and the key is not drawn as pressed.
                            pointer.handled = true;
                            pointer.released = true;
                            host.invalidateHost();
                            return true;
                        }
                        // A tap on the key cycled last counts as a repeat only within 700 ms of
                        // the previous cycle step, and only while lastFlickKey is still set.
                        // Tapping any other key clears lastFlickKey on the next line, so the
                        // window does not carry over to a different key.
                        boolean repeated = touchHandler.lastFlickKey != null && definition == touchHandler.lastFlickKey && ((Number) clock.invoke()).longValue() - touchHandler.lastFlickTime < 700L;
                        if (definition != touchHandler.lastFlickKey) {
                            touchHandler.lastFlickKey = null;
                        }
                        // A repeated tap on a commit-on-down key gets only haptics on down and is
                        // marked handled, so nothing is dispatched for it here.
                        if (repeated && definition.commitOnDown) {
                            host.performKeyHaptic(null);
                            pointer.handled = true;
                            pointer.released = true;
                            host.invalidateHost();
                            return true;
                        }
                        host.performKeyHaptic(definition);
                        BackspaceKeyType backspaceType = BackspaceKeyType.INSTANCE;
                        // Commit-on-down keys other than backspace reach the listener on touch
                        // down, and the pointer is marked handled.
                        if (definition.commitOnDown && !ObjectUtil.areEqual(keyType, backspaceType)) {
                            KeyListener downListener = touchHandler.listener();
                            if (downListener != null) {
                                KeyListener.dispatch(downListener, definition, null);
                            }
                            pointer.handled = true;
                        }
                        TouchRunnable longPress = pointer.longPressTask = new TouchRunnable(touchHandler, pointer, (byte) 5);
                        KeyDefinition pressed = pointer.placed.key;
                        // Long-press delay: 250 ms for backspace, 120 ms for quick-popup keys with
                        // popup entries, otherwise the system long-press timeout.
                        long delay = ObjectUtil.areEqual(pressed.type, backspaceType) ? 250L
                                : pressed.quickPopup && !pressed.popup.isEmpty() ? 120L : view.longPressTimeout;
                        touchHandler.viewHolder.view.handler.postDelayed(longPress, delay);
                        host.invalidateHost();
                        return true;
                    }
                }
                return true;
            }
            case 1:
            // The pointer is removed first, then moved to the lift point and released, so the
            // final position decides the flick or glide before the key is handled.
            case 6: {
                int index = motionEvent.getActionIndex();
                int id = motionEvent.getPointerId(index);
                float upX = motionEvent.getX(index);
                float upY = motionEvent.getY(index);
                TouchPointer released = (TouchPointer) touchHandler.activeTouches.remove(Integer.valueOf(id));
                // An id without a pointer, e.g. a finger that landed outside every key, is
                // ignored.
                if (released == null) return true;
                touchHandler.onTouchMove(released, upX, upY);
                touchHandler.onTouchUp(released);
                touchHandler.keyboardHolder.invalidateHost();
                return true;
            }
            // One move event carries every finger; each one with a tracked pointer is updated.
            case 2: {
                int count = motionEvent.getPointerCount();
                int i = 0;
                for (; i < count; i++) {
                    int pid = motionEvent.getPointerId(i);
                    float mx = motionEvent.getX(i);
                    float my = motionEvent.getY(i);
                    TouchPointer pointer = (TouchPointer) touchHandler.activeTouches.get(pid);
                    if (pointer != null) {
                        touchHandler.onTouchMove(pointer, mx, my);
                    }
                }
                return true;
            }
            case 3:
                // A cancelled gesture drops all pointers through reset.
                touchHandler.reset();
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.touchManager.reset();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        super.onFocusChanged(z, i, rect);
        KeyboardAccessibilityHelper h = this.accessibilityHelper;
        int id = h.focusedId;
        if (id != Integer.MIN_VALUE) {
            h.clearFocus(id);
        }
        if (z) {
            h.moveFocus(i, rect);
        }
    }
}
