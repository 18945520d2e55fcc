/*
 * Root view of a keyboard window. A vertical column stacks a hidden title-and-close row, a 40dp
 * bar and the keyboard view; in that bar a horizontally scrolling autofill row lies over the tool
 * strip. After the children are drawn, dispatchDraw paints overlays in this view's coordinates:
 * the key preview bubble, the flick guide (a rounded popup above the key or tiles around it) and
 * the long-press options popup with an eased highlight. setTheme pushes one theme into the
 * keyboard, the strip and the paints these overlays share. A panel can replace the column at the
 * column's current height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public final class KeyboardContainerView extends FrameLayout implements View.OnApplyWindowInsetsListener {
    public static final KeyboardContainerViewCompanion Companion = new KeyboardContainerViewCompanion();
    public static final HashMap cache = new HashMap<>();
    public final KeyboardView keyboard;
    public final LinearLayout column;
    public final ToolStripView strip;
    public final LinearLayout autofillRow;
    public final HorizontalScrollView autofillScroll;
    public final Paint backgroundPaint;
    public final Paint strokePaint;
    public final Paint flickPaint;
    public final Paint popupTextPaint;
    public final Paint highlightTextPaint;
    public final RectF rect;
    public final Paint previewTextPaint;
    public KeyboardTheme theme;
    /**
     * Pixels per dp, read once at construction and used for every dp-to-pixel size in layout and
     * drawing.
     */
    public final float density;
    public final FrameLayout stripContainer;
    public final LinearLayout closeRow;
    public final TextView titleView;
    public final TextView closeButton;
    /**
     * While true, onApplyWindowInsets sets the bottom padding from the system window insets.
     */
    public boolean padsForSystemBars;
    public float bottomPaddingDp;
    public int auxValue;
    /**
     * Uptime in milliseconds of the last draw with a valid popup selection; the easing step
     * measures its time delta from here.
     */
    public long lastFrameTime;
    /**
     * X position where the popup highlight is drawn now, eased each frame toward the selected
     * option's left edge.
     */
    public float popupHighlightX;
    /**
     * Popup that popupHighlightX belongs to; when a different popup appears, the highlight jumps
     * to place instead of sliding.
     */
    public KeyPopup lastPopup;
    /**
     * The panel added over the column by showPanel, or null when the column is showing.
     */
    public View shownPanel;
    public Action onSearchClose;

    public KeyboardContainerView(Context context) {
        super(context);

        keyboard = new KeyboardView(context);

        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        // Gives the title a 16dp start inset; at density 2 that is 32px.
        titleView.setPadding((int) (titleView.getResources().getDisplayMetrics().density * 16.0F), 0, 0, 0);

        closeButton = new TextView(context);
        closeButton.setText("✕");
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        closeButton.setOnClickListener(new ClearClickListener(this));

        closeRow = new LinearLayout(context);
        closeRow.setOrientation(LinearLayout.HORIZONTAL);
        // Starts hidden; reset hides it again for each new field.
        closeRow.setVisibility(View.GONE);
        // The title takes all remaining width via weight 1, and the close button gets a fixed 56dp
        // column.
        closeRow.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        closeRow.addView(closeButton, new LinearLayout.LayoutParams(
                (int) (56.0F * closeRow.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));

        stripContainer = new FrameLayout(context);

        strip = new ToolStripView(context);

        autofillRow = new LinearLayout(context);
        autofillRow.setOrientation(LinearLayout.HORIZONTAL);
        autofillRow.setGravity(Gravity.CENTER_VERTICAL);
        autofillScroll = new HorizontalScrollView(context);
        autofillScroll.setHorizontalScrollBarEnabled(false);
        // Starts gone; updateAutofillVisibility decides when it covers the strip.
        autofillScroll.setVisibility(View.GONE);
        autofillScroll.addView(autofillRow, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupTextPaint.setTextAlign(Paint.Align.CENTER);
        highlightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightTextPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        rect = new RectF();
        density = getResources().getDisplayMetrics().density;
        theme = keyboard.getTheme();

        // The bar height is 40dp; at density 2.75 this truncates to 110px. The close row and both
        // bar children use it.
        int barPx = (int) (density * 40.0F);
        stripContainer.setMinimumHeight(barPx);
        // The strip and the autofill scroller share one FrameLayout at the same height, so the
        // later-added scroller draws over the strip.
        stripContainer.addView(strip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barPx));
        stripContainer.addView(autofillScroll, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barPx));

        column.addView(closeRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barPx));
        column.addView(stripContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(keyboard, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setWillNotDraw(false);
        keyboard.setOverlayHost(this);
        // Runs only after the strip, the close row and the five paints it styles exist.
        // previewTextPaint is created afterwards, and dispatchDraw sets its colour and size on
        // every draw.
        setTheme(keyboard.getTheme());

        ChangeDispatcher dispatcher = new ChangeDispatcher(this);
        // Reads a static of ViewSupport so that class is initialized first.
        int marker = ViewSupport.initMarker;
        ViewListenerHelper.attach(this, dispatcher);
        // Padding for system bars is on by default; setPadsForSystemBars can turn it off.
        padsForSystemBars = true;

        previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /// Labels for the centre and the four flick directions, each with its offset from the
    /// centre and whether it is the direction currently flicked.
    public final List buildFlickLabels(PlacedKey key, Interpolator labels, FlickDirection direction, float distance) {
        KeyboardView kv = keyboard;
        String center = kv.getDisplayLabel(key.key.label);
        Float zero = 0.0F;
        // The centre is active only when no direction is flicked. Each entry is a label, an (x, y)
        // offset from the key centre and an active flag.
        TripleValue centerItem = new TripleValue(center, new JamoPair(zero, zero), direction == null);
        // A direction without a label yields a null label, which dispatchDraw skips. With distance
        // 30, up sits at (0, -30) and right at (30, 0), because y grows downward.
        String up = labels.up;
        TripleValue upItem = new TripleValue(up != null ? kv.getDisplayLabel(up) : null,
                new JamoPair(zero, -distance), direction == FlickDirection.UP);
        String down = labels.down;
        TripleValue downItem = new TripleValue(down != null ? kv.getDisplayLabel(down) : null,
                new JamoPair(zero, distance), direction == FlickDirection.DOWN);
        String left = labels.left;
        TripleValue leftItem = new TripleValue(left != null ? kv.getDisplayLabel(left) : null,
                new JamoPair(-distance, zero), direction == FlickDirection.LEFT);
        String right = labels.right;
        TripleValue rightItem = new TripleValue(right != null ? kv.getDisplayLabel(right) : null,
                new JamoPair(distance, zero), direction == FlickDirection.RIGHT);
        return CollectionUtil.listOf(new TripleValue[]{centerItem, upItem, downItem, leftItem, rightItem});
    }

    public final float themeTextSize() {
        // Converts the theme's sp size to pixels using the current display metrics, so the font
        // scale is included. A 16sp size with a scaled density of 3 gives 48px.
        return android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_SP, theme.textSize, this.getResources().getDisplayMetrics());
    }

    public LinearLayout getColumn() {
        return column;
    }

    public KeyboardView getKeyboard() {
        return keyboard;
    }

    public ToolStripView getStrip() {
        return strip;
    }

    public FrameLayout getStripContainer() {
        return stripContainer;
    }

    public KeyboardTheme getTheme() {
        return theme;
    }

    public View getShownPanel() {
        return shownPanel;
    }

    /// Replaces the views of the autofill row.
    public void setAutofill(List<? extends View> list) {
        autofillRow.removeAllViews();
        int gap = (int) (density * 6.0F);
        for (View view : list) {
            // Keeps a view's own width and height when it already has layout params, otherwise
            // wraps content. Each item gets a 6dp start margin and is centred vertically.
            ViewGroup.LayoutParams existing = view.getLayoutParams();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    existing != null ? existing.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    existing != null ? existing.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(gap);
            lp.gravity = Gravity.CENTER_VERTICAL;
            autofillRow.addView(view, lp);
        }
        // Visibility depends on the new child count, so it is recomputed after every replacement,
        // including an empty list that hides the row.
        updateAutofillVisibility();
    }

    public void updateAutofillVisibility() {
        boolean hasItems = autofillRow.getChildCount() > 0;
        // The row shows only when it has children and the strip either has no items or is showing
        // predictions, so regular strip items keep the bar.
        boolean show = hasItems
                && (strip.getContent().items.isEmpty() || strip.getContent().isPrediction);
        autofillScroll.setVisibility(show ? VISIBLE : GONE);
        // The strip keeps its space while the autofill row is shown over it.
        strip.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    public boolean getPadsForSystemBars() {
        return padsForSystemBars;
    }

    /** While the container pads for system bars, the navigation bar's inset is its bottom padding. */
    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (padsForSystemBars) {
            // Only the bottom padding changes; the other three sides keep their current values.
            // The insets are returned unchanged for the rest of the hierarchy.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.getSystemWindowInsetBottom());
        }
        return insets;
    }

    public float getBottomPaddingDp() {
        return bottomPaddingDp;
    }

    public void setBottomPaddingDp(float value) {
        bottomPaddingDp = value;
        // Converts dp to pixels by truncation and hands the result to the keyboard; 10dp at
        // density 2.625 gives 26px.
        int px = (int) (value * density);
        keyboard.setBottomSlackPx(px);
    }

    public void setPadsForSystemBars(boolean pads) {
        padsForSystemBars = pads;
        // Turning padding off clears the bottom padding at once. Turning it on changes nothing
        // until the next insets are applied.
        if (!pads) setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
    }

    public Action getOnSearchClose() {
        return onSearchClose;
    }

    public void setOnSearchClose(Action callback) {
        onSearchClose = callback;
    }

    // region Panels

    /// Shows a panel in place of the column, as tall as the column currently is.
    public void showPanel(View view) {
        // Removes any earlier panel first, so at most one panel is attached at a time.
        hidePanel();
        // Collapses the tool strip's expanded tools and redraws it before the panel covers the
        // column.
        if (strip.toolsExpanded) {
            strip.toolsExpanded = false;
            strip.invalidate();
        }
        shownPanel = view;
        // INVISIBLE rather than GONE keeps the column's layout space, so the container's height
        // does not collapse under the panel.
        column.setVisibility(INVISIBLE);
        // Falls back to wrapping the content while the column has not been laid out yet.
        int h = column.getHeight();
        int childH = h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, childH));
    }

    public void hidePanel() {
        // Can be called when no panel is shown; it still makes the column visible.
        if (shownPanel != null) {
            removeView(shownPanel);
        }
        shownPanel = null;
        column.setVisibility(VISIBLE);
    }

    /// A new field starts: no panel, no search row, no held keys, tools collapsed.
    public void reset() {
        hidePanel();
        closeRow.setVisibility(GONE);
        keyboard.touchManager.reset();
        strip.toolsExpanded = false;
        strip.invalidate();
    }

    /// The strip's content changed: the autofill row may now cover it or give way.
    public void onStripUpdated() {
        updateAutofillVisibility();
    }

    /// Redraws the strip and the keys after a change they read from elsewhere.
    public void refresh() {
        updateAutofillVisibility();
        strip.invalidate();
        keyboard.invalidate();
    }

    // endregion

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Lets children draw outside their bounds and into this view's padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Overlays are drawn after the children so they sit above the strip and the keys.
        super.dispatchDraw(canvas);
        KeyboardView kv = keyboard;
        PlacedKey previewKey = kv.getPreviewKey();
        Paint popup = previewTextPaint;
        Paint stroke = strokePaint;
        Paint fill = backgroundPaint;
        LinearLayout column = this.column;
        float density = this.density;
        RectF rect = this.rect;
        if (previewKey != null) {
            // The bubble is 1.2 times the key width but at least 48dp, and 1.15 times its height.
            // An 80x100px key at density 2 gives 96x115px.
            float w = Math.max(previewKey.width() * 1.2f, 48 * density), h = previewKey.height() * 1.15f;
            float x =
                    previewKey.centerX() + kv.getLeft();
            // Key coordinates are relative to the keyboard, so its left edge is added for x, and
            // its top plus the column's top for y. x is clamped so the bubble stays within this
            // view's width, and the bubble sits 4dp above the key.
            float cx = FloatClamp.clamp(x - w / 2f, 0, Math.max(0, getWidth() - w)), cy =
                    previewKey.top + kv.getTop() + column.getTop() - h - 4 * density;
            cy = cy < 0 ? 0 : cy;
            float rad = 8 * density;
            rect.set(cx, cy, cx + w, cy + h);
            canvas.drawRoundRect(rect, rad, rad, fill);
            canvas.drawRoundRect(rect, rad, rad, stroke);
            popup.setColor(theme.textColor);
            popup.setTextSize(themeTextSize() * 1.45f);
            var m = popup.descent();
            var n = popup.ascent();
            // Puts the text baseline so the glyph box is centred at the bubble's middle; ascent is
            // negative, so (descent + ascent) / 2 is the offset from the centre to the baseline.
            float ty = cy + h / 2f - (m + n) / 2f;
            canvas.drawText(kv.getDisplayLabel(previewKey.key.label), cx + w / 2f, ty, popup);
        }
        var flick = kv.getFlickCross();
        Paint flickFill = flickPaint;
        if (flick != null) {
            PlacedKey out = (PlacedKey) flick.first;
            FlickDirection direction = (FlickDirection) flick.second;
            Interpolator sp = out.key.flicks;
            if (sp != null) {
                if (kv.getFlickGuide() == FlickGuideMode.ABOVE) {
                    // Labels sit half the key's shorter side from the guide's centre, and the
                    // guide's half-size is 1.5 times that. A 60x90px key gives a 30px label offset
                    // and a 90px square guide.
                    float radUnit = Math.min(out.width(), out.height()) * .5f;
                    float rad = radUnit * 1.5f;
                    float gap = 10 * density;
                    float x =
                            out.centerX() + kv.getLeft();
                    float y = out.centerY() + kv.getTop() + column.getTop();
                    // The guide is first placed 10dp plus its half-size above the key's top edge,
                    // and clamped horizontally inside the view.
                    float cx = FloatClamp.clamp(x, rad, Math.max(rad, getWidth() - rad)),
                            cy = y - out.height() / 2f - gap - rad;
                    // When there is no room above, the guide moves beside the key, toward the
                    // right for keys in the left half and toward the left otherwise. It is kept at
                    // least rad from the top.
                    if (cy < rad) {
                        cy = y < rad ? rad : y;
                        float side = out.width() / 2f + gap + rad;
                        cx = x < getWidth() / 2f ? x + side : x - side;
                        cx = FloatClamp.clamp(cx, rad, Math.max(rad, getWidth() - rad));
                    }
                    float pop = 8f * density;
                    rect.set(cx - rad, cy - rad, cx + rad, cy + rad);
                    canvas.drawRoundRect(rect, pop, pop, fill);
                    canvas.drawRoundRect(rect, pop, pop, stroke);
                    // previewTextPaint is shared with the preview bubble, so its size and typeface
                    // are saved here and restored after the labels.
                    float fs = popup.getTextSize();
                    android.graphics.Typeface tf = popup.getTypeface();
                    popup.setTextSize(themeTextSize() * .72f);
                    // Falls back to accentColor when the theme has no accent.
                    int ac = theme.accent != null ? theme.accent : theme.accentColor;
                    for (TripleValue item : (List<TripleValue>) buildFlickLabels(out, sp, direction, radUnit)) {
                        String label = (String) item.first;
                        JamoPair off = (JamoPair) item.second;
                        boolean active = (Boolean) item.third;
                        if (label == null) continue;
                        // The flicked direction is drawn in the accent colour and in bold; the
                        // others use the plain text colour.
                        popup.setColor(active ? ac : theme.textColor);
                        popup.setTypeface(active ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
                        var m = popup.descent();
                        var n = popup.ascent();
                        float tx = cx + ((Number) off.first).floatValue();
                        float ty = cy + ((Number) off.second).floatValue() - (m + n) / 2f;
                        canvas.drawText(label, tx, ty, popup);
                    }
                    popup.setTextSize(fs);
                    popup.setTypeface(tf);
                } else {
                    // Each label gets its own square tile, 0.95 of the key's shorter side, centred
                    // rad away from the key centre. The cross therefore reaches 1.5 rad in every
                    // direction, and unit uses that reach to keep it inside the view's sides and
                    // top.
                    float rad = Math.min(out.width(), out.height()) * .95f;
                    float unit = rad * 1.5f;
                    float cx = FloatClamp.clamp(out.centerX() + kv.getLeft(), unit, Math.max(unit, getWidth() - unit)),
                            cy =
                                    out.centerY() + kv.getTop() + column.getTop();
                    cy = cy < unit ? unit : cy;
                    float pop = 8f * density;
                    popup.setTextSize(themeTextSize());
                    for (TripleValue item : (List<TripleValue>) buildFlickLabels(out, sp, direction, rad)) {
                        String label = (String) item.first;
                        JamoPair off = (JamoPair) item.second;
                        boolean active = (Boolean) item.third;
                        if (label == null) continue;
                        float tx = cx + ((Number) off.first).floatValue();
                        float ty = cy + ((Number) off.second).floatValue();
                        rect.set(tx - rad / 2f, ty - rad / 2f, tx + rad / 2f, ty + rad / 2f);
                        // The active tile is filled with the accent paint, the others with the
                        // popup background; all tiles get the divider stroke.
                        canvas.drawRoundRect(rect, pop, pop, active ? flickFill : fill);
                        canvas.drawRoundRect(rect, pop, pop, stroke);
                        popup.setColor(active ? theme.accentTextColor : theme.textColor);
                        var m = popup.descent();
                        var n = popup.ascent();
                        float offY = (m + n) / 2f;
                        canvas.drawText(label, tx, ty - offY, popup);
                    }
                }
            }
        }

        var popup2 = kv.getPopup();
        if (popup2 != null) {
            var options = popup2.options;
            var kw = kv.popupKeyWidth(popup2);
            var ox = kv.popupX(popup2) + kv.getLeft();
            var kk = popup2.anchor;
            var oy = kk.top + kv.getTop() + column.getTop();
            // The options popup is 36dp tall, 2dp above the anchor key's top and clamped at 0. It
            // is as wide as the option count times the per-option width, starting at popupX.
            var h = 36f * density;
            var top = oy - h - 2 * density;
            top = top < 0 ? 0 : top;
            var rad = 10f * density;
            var right = ox + options.size() * kw;
            var bottom = top + h;
            rect.set(ox, top, right, bottom);
            canvas.drawRoundRect(rect, rad, rad, fill);
            canvas.drawRoundRect(rect, rad, rad, stroke);
            var highlight = popup2.selected;
            // The highlight is drawn only for a selection inside the option range; any index
            // outside it draws none.
            if (highlight >= 0 && highlight < options.size()) {
                var hx = ox + highlight * kw;
                var now = SystemClock.uptimeMillis();
                if (popup2 != lastPopup) {
                    lastPopup = popup2;
                    popupHighlightX = hx;
                } else if (popupHighlightX != hx) {
                    // Exponential easing over the capped frame time. With dt = 16ms, alpha is
                    // about 0.21, so the highlight covers about 21% of the remaining gap each
                    // frame. It snaps once it is within half a pixel and otherwise asks for
                    // another animation frame.
                    var dt = FloatClamp.clampLong(now - lastFrameTime, 0, 64);
                    var alpha = 1 - (float) Math.exp(-dt / 68f);
                    popupHighlightX += (hx - popupHighlightX) * alpha;
                    if (Math.abs(hx - popupHighlightX) < .5f) popupHighlightX = hx;
                    else postInvalidateOnAnimation();
                }
                // Updated on every draw with a valid selection, even when the highlight is already
                // in place, so the next delta never spans an idle stretch.
                lastFrameTime = now;
                // The highlight is inset 4dp inside its option cell, and its corner radius shrinks
                // by the same amount to stay concentric with the popup.
                var fill2 = 4f * density;
                rect.set(popupHighlightX + fill2, top + fill2, popupHighlightX + kw - fill2, bottom - fill2);
                var r = rad - fill2;
                canvas.drawRoundRect(rect, r, r, flickFill);
            }
            var idx = 0;
            for (Object o : options) {
                float optionX = ox + idx * kw;
                var paint = idx == popup2.selected ? highlightTextPaint : popupTextPaint;
                var size = themeTextSize();
                var pad = 4f * density;
                var label = kv.getDisplayLabel((String) o);
                // Labels wider than the cell minus 4dp on each side are scaled down to fit. A 92px
                // slot with 115px of text uses 0.8 of the size, and the size is reset after each
                // label. The 1px floor on the measured width avoids dividing by zero for empty
                // labels.
                var labelWidth = kw - pad * 2;
                var textWidth = paint.measureText(label);
                if (textWidth < 1) textWidth = 1;
                var scale = labelWidth / textWidth;
                paint.setTextSize(scale < 1 ? size * scale : size);
                var m = paint.descent();
                var n = paint.ascent();
                var y = top + h / 2 - (m + n) / 2;
                canvas.drawText(label, optionX + kw / 2, y, paint);
                paint.setTextSize(size);
                ++idx;
            }
        }
    }

    public void setTheme(KeyboardTheme theme) {
        this.theme = theme;
        keyboard.setTheme(theme);
        strip.setTheme(theme);
        int bg = theme.backgroundColor;
        setBackgroundColor(bg);
        closeButton.setTextColor(theme.hintColor);
        int border = theme.dividerColor;
        // The divider and the stroke are at least 1px thick, even when the theme's width times
        // density is smaller.
        float bh = Math.max(1f, theme.dividerWidth * density);
        ColorBarDrawable stripBg = new ColorBarDrawable(bh, border);
        closeRow.setBackground(stripBg);
        backgroundPaint.setColor(theme.popupColor);
        Integer accentObj = theme.accent;
        // Without an explicit accent, the flick and highlight fill uses the theme's highlight
        // colour, and the selected-option text keeps accentTextColor.
        int accent = accentObj != null ? accentObj : theme.highlightColor;
        flickPaint.setColor(accent);
        int fg = theme.textColor;
        Paint popup = popupTextPaint;
        popup.setColor(fg);
        int accentLabel = theme.accentTextColor;
        if (accentObj != null) {
            // White text unless black contrasts better on a weak-contrast accent.
            double accentLum = Color.luminance(accentObj);
            accentLabel = Color.WHITE;
            double whiteLum = Color.luminance(Color.WHITE);
            // Contrast ratio is (lighter + 0.05) / (darker + 0.05). With an accent luminance of
            // 0.5, white gives about 1.9, below 3, while black gives 11, so black is chosen. Ties
            // go to white.
            float whiteRatio = (float) ((Math.max(accentLum, whiteLum) + .05) / (Math.min(accentLum, whiteLum) + .05));
            boolean readableOnWhite = whiteRatio >= 3f;
            if (!readableOnWhite) {
                double blackLum = Color.luminance(Color.BLACK);
                accentLabel = whiteRatio >= (float) ((Math.max(accentLum, blackLum) + .05) / (Math.min(
                        accentLum,
                        blackLum
                ) + .05)) ? Color.WHITE : Color.BLACK;
            }
        }
        highlightTextPaint.setColor(accentLabel);
        strokePaint.setColor(border);
        strokePaint.setStrokeWidth(Math.max(1f, theme.dividerWidth * density));
        // Text sizes are recomputed here because they derive from the theme's size in sp.
        popup.setTextSize(themeTextSize());
        highlightTextPaint.setTextSize(themeTextSize());
        // Redraws this view so the overlays pick up the new paints.
        invalidate();
    }
}
