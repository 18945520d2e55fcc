/*
 * Draws and handles touch for one horizontal strip that shows either a row of text items or a row
 * of tools, or, while removeIndex is set, a full-width remove/cancel prompt. When items exist, a
 * 40dp toggle at the left flips toolsExpanded to switch rows; with no items the tools row is
 * always shown. getItemWidths is the single layout source for onDraw, indexAt, computeScroll,
 * setContent and onTouchEvent, so drawn cells, hit tests and scroll limits agree. onTouchEvent
 * picks a branch per event from the current state, keeps pressed state in fields that onDraw
 * reads, and fires callbacks on ACTION_UP only when press and lift land on the same target. onDraw
 * draws nothing until setTheme supplies a theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import dev.me0w.keyb.R;

import java.util.List;

public final class ToolStripView extends View {

    public static final StripContentCompanion Companion = new StripContentCompanion();

    /**
     * Run on a tap on the settings gear, unless longPressConsumed is set by the time of the lift.
     */
    public Action onSettings;

    // Called on a long press on the settings gear.
    public Action onSettingsLongPress;
    /**
     * Run when the language label is pressed and released inside its cell.
     */
    public Action onLanguage;

    // Dot drawn beside the settings gear.
    public boolean updateDot;
    /**
     * Paint for the update dot; its color is set to the theme's suggestionColor on every draw.
     */
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * When set, an incognito icon is drawn just past the last tool cell in the tools row.
     */
    public boolean incognito;

    // Text drawn in the middle of the tools row.
    public String centerLabel;

    // Leftmost 40dp: toggles between the items and the tools; only shown when there are items.
    public boolean leadPressed;

    /**
     * Shows the tools row instead of the items while items exist; flipped by a tap on the toggle.
     */
    public boolean toolsExpanded;

    /**
     * Source of all colors; while null, onDraw returns before drawing anything.
     */
    public KeyboardTheme theme;

    /**
     * Starts as StripContent.EMPTY; set it through setContent so press, remove and scroll state
     * are adjusted to the new items.
     */
    public StripContent content;

    /**
     * Icon names, one 56dp cell each after the gear; the same string goes to IconRenderer.drawIcon
     * and to onTool.
     */
    public List<String> tools = EmptyList.INSTANCE;

    /**
     * Drawn right-aligned in a cell of its text width plus 32dp; null both hides it and removes
     * its hit area.
     */
    public String languageLabel;
    public boolean languageLabelPressed;

    /**
     * Receives the index of a tapped cell; in the layout with a trailing label cell, index
     * items.size() is that label cell.
     */
    public UnaryFunction listener;

    public UnaryFunction onLongPress;

    /**
     * Receives the tapped tool's name from tools.
     */
    public UnaryFunction onTool;

    /**
     * Receives the removeIndex that was pending when the remove side of the prompt was tapped.
     */
    public UnaryFunction onRemove;

    public final float density;
    public final Paint textPaint;
    public final Typeface boldTypeface;
    public final Paint dividerPaint;
    public final Paint highlightPaint;
    public final Paint strokePaint;
    /**
     * Pressed item cell, -1 when none; during the remove prompt 0 means the remove side and 1 the
     * cancel side.
     */
    public int pressedIndex = -1;
    /**
     * Pixels the item row is scrolled left, kept between 0 and the row's total width minus
     * getCellArea.
     */
    public float scrollOffset;
    /**
     * X where the current drag step began; reset on every scrolling move, so each move scrolls by
     * the distance since the last one.
     */
    public float downX;
    /**
     * Set once a move passes the 12dp slop over overflowing items, or when ACTION_DOWN stopped a
     * running fling; while set, the lift gives no tap.
     */
    public boolean dragging;
    /**
     * Obtained on each item-row ACTION_DOWN, then recycled and set to null on ACTION_UP or
     * ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;
    public final OverScroller scroller;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * Cleared on every ACTION_DOWN in the tools row; if set by the lift, the gear's settings tap
     * is skipped.
     */
    public boolean longPressConsumed;
    /**
     * When set, the item-row lift skips its tap and clears the flag; it also keeps touches out of
     * the remove-prompt branch.
     */
    public boolean tapConsumed;
    /**
     * Set while the current press began on the settings gear.
     */
    public boolean gearPressed;

    public final StripRunnable stripRunnable = new StripRunnable(this, (byte) 0);

    // Index of the pressed tool, -1 when none.
    public int pressedToolIndex = -1;

    /**
     * Posted with longPressTimeout when the gear is pressed; removed on lift or cancel.
     */
    public final StripRunnable longPressRunnable = new StripRunnable(this, (byte) 1);

    // Item waiting for remove confirmation, -1 when none.
    public int removeIndex = -1;
    /**
     * Inserted into R.string.strip_remove for the prompt text.
     */
    public String removeLabel = "";

    /**
     * System long-press delay in milliseconds, used for both posted runnables.
     */
    public final long longPressTimeout;
    /**
     * Posted with longPressTimeout when an item cell is pressed; removed on drag, lift, cancel and
     * detach.
     */
    public final StripRunnable pressRunnable;

    public ToolStripView(Context context) {
        super(context);
        this.content = StripContent.EMPTY;
        this.density = getResources().getDisplayMetrics().density;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        // Text is centered by default; onDraw switches to LEFT only for an overflowing item and
        // switches back right after.
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, getResources().getDisplayMetrics()));
        this.textPaint = p;
        this.boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint = new Paint();
        Paint sp = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Shared by the chevron and all icons; color and width are set at the start of each draw.
        sp.setStyle(Paint.Style.STROKE);
        sp.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = sp;
        this.pressedIndex = -1;
        this.scroller = new OverScroller(context);
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.pressRunnable = new StripRunnable(this, (byte) 2);
    }

    /**
     * Everything else starts at this x, so with no items the tools row begins at 0.
     */
    private float getLead() {
        return this.content.items.isEmpty() ? 0f : getToggleWidth();
    }

    private float getToggleWidth() {
        return (float)40 * this.density;
    }

    private float getGearWidth() {
        return (float)56 * this.density;
    }

    /**
     * The tools row is forced whenever there are no items to show.
     */
    private boolean getShowingTools() {
        return this.content.items.isEmpty() || this.toolsExpanded;
    }

    private float getCellArea() {
        return (float)getWidth() - getLead();
    }

    /**
     * Cell widths of the item row in order, recomputed on every call. Up to three plain items
     * split getCellArea evenly, e.g. 960px / 3 = 320px each. More than three items get their text
     * width plus 24dp, at least 56dp: at density 3 a 100px word gives max(172, 168) = 172px, and
     * the row may then overflow and scroll.
     */
    public final float[] getItemWidths() {
        StripContent c = this.content;
        int n = c.items.size();
        if (n == 0) {
            return new float[0];
        }
        float[] cached;
        // Compact content, or content with a label, with at most three items takes the other
        // branch.
        if (!(c.hasMore || c.label != null) || n > 3) {
            if (n <= 3) {
                cached = new float[n];
                float share = getCellArea() / (float)n;
                for (int i = 0; i < n; i++) {
                    cached[i] = share;
                }
            } else {
                float pad = (float)24 * this.density;
                float[] v = new float[n];
                for (int i = 0; i < n; i++) {
                    String s = (String) this.content.items.get(i);
                    float textWidth = this.textPaint.measureText(s != null ? s : "");
                    v[i] = Math.max(textWidth + pad, (float)56 * this.density);
                }
                cached = v;
            }
        } else {
            // Up to three items share the row with an extra label cell at the end.
            float selW = (float)48 * this.density;
            float[] widths = new float[n + 1];
            // Example: a 960px cell area at density 3 gives the label cell 144px and each item
            // (960 - 144) / 3 = 272px, so the array has n + 1 entries.
            float share = (getCellArea() - selW) / (float)n;
            for (int i = 0; i <= n; i++) {
                widths[i] = i == n ? selW : share;
            }
            cached = widths;
        }
        return cached;
    }

    // Hairline dividers along the top and bottom edges.
    public final void drawDividers(Canvas canvas) {
        KeyboardTheme t = this.theme;
        // A null theme or any other divider style draws nothing.
        if ((t != null ? t.dividerStyle : null) != DividerStyle.HAIRLINE) return;
        Paint p = this.dividerPaint;
        // Lines sit half a stroke inside the edges so the whole stroke stays within the view.
        float half = p.getStrokeWidth() / 2f;
        canvas.drawLine(0f, half, (float)getWidth(), half, p);
        canvas.drawLine(0f, (float)getHeight() - half, (float)getWidth(), (float)getHeight() - half, p);
    }

    /**
     * Maps a view x to a cell index by shifting past the toggle and adding the scroll, then
     * walking the cell edges. Example: lead 120px, scrollOffset 50 and touchX 200 give row x 130,
     * inside a 172px first cell, so 0. A negative row x or one past the last cell gives -1.
     */
    public final int indexAt(float touchX) {
        float[] widths = getItemWidths();
        float localX = touchX - getLead() + this.scrollOffset;
        int n = widths.length;
        float left = 0f;
        for (int i = 0; i < n; i++) {
            float w = widths[i];
            if (localX >= left && localX < left + w) {
                return i;
            }
            left += w;
        }
        return -1;
    }

    @Override
    public final void computeScroll() {
        // While a fling runs, copies the scroller's x into scrollOffset, clamped to the scrollable
        // range, and requests another frame until the scroller finishes.
        if (this.scroller.computeScrollOffset()) {
            this.scrollOffset = FloatClamp.clamp((float)this.scroller.getCurrX(), 0f, Math.max(0f, ArrayCopy.sum(getItemWidths()) - getCellArea()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops a pending item long press and leaves the remove prompt, so neither outlives the
        // attachment.
        removeCallbacks(this.pressRunnable);
        this.removeIndex = -1;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        KeyboardTheme t = this.theme;
        if (t == null) return;
        int onKey = t.textColor;
        int accent = t.accentColor;
        int iconColor = t.toolbarIcon;
        // The prompt replaces the toggle, tools and items, whatever toolsExpanded says.
        if (this.removeIndex >= 0) {
            // Remove confirmation: the left two thirds remove, the right third cancels.
            float mid = (float)getWidth() * 2f / 3f;
            if (this.pressedIndex == 0) {
                canvas.drawRect(0f, 0f, mid, (float)getHeight(), this.highlightPaint);
            }
            if (this.pressedIndex == 1) {
                canvas.drawRect(mid, 0f, (float)getWidth(), (float)getHeight(), this.highlightPaint);
            }
            canvas.drawLine(mid, 0f, mid, (float)getHeight(), this.dividerPaint);
            float cy = (float)getHeight() / 2f;
            // Baseline that centers text vertically: ascent is negative, so with ascent -40 and
            // descent 10 the baseline sits 15px below the middle.
            float by = cy - (this.textPaint.ascent() + this.textPaint.descent()) / 2f;
            this.textPaint.setTypeface(Typeface.DEFAULT);
            this.textPaint.setColor(accent);
            canvas.save();
            // Clipped so a long label cannot spill into the cancel side.
            canvas.clipRect(0f, 0f, mid, (float)getHeight());
            canvas.drawText(getContext().getString(R.string.strip_remove, this.removeLabel), mid / 2f, by, this.textPaint);
            canvas.restore();
            this.textPaint.setColor(iconColor);
            canvas.drawText(getContext().getString(R.string.strip_cancel), (mid + (float)getWidth()) / 2f, by, this.textPaint);
            drawDividers(canvas);
            return;
        }
        float[] widths = getItemWidths();
        this.strokePaint.setColor(iconColor);
        this.strokePaint.setStrokeWidth(1.5f * this.density);
        if (getLead() > 0f) {
            if (this.leadPressed) {
                canvas.drawRect(0f, 0f, getToggleWidth(), (float)getHeight(), this.highlightPaint);
            }
            float cx = getToggleWidth() / 2f;
            float cy = (float)getHeight() / 2f;
            float chevron = (float)5 * this.density;
            float dy = (this.toolsExpanded ? -chevron : chevron) / 2f; // › collapsed, ‹ expanded
            // Both strokes meet at (cx + dy, cy), so the sign of dy sets which way the chevron
            // points; each stroke spans 5dp vertically.
            canvas.drawLine(cx - dy, cy - chevron, cx + dy, cy, this.strokePaint);
            canvas.drawLine(cx + dy, cy, cx - dy, cy + chevron, this.strokePaint);
            canvas.drawLine(getToggleWidth(), 0f, getToggleWidth(), (float)getHeight(), this.dividerPaint);
        }
        // Tools row from the left: gear cell, one 56dp cell per tool, then the incognito icon; the
        // language label is pinned to the right edge and centerLabel to the view's center.
        if (getShowingTools()) {
            float x = getLead();
            if (this.gearPressed) {
                canvas.drawRect(x, 0f, x + getGearWidth(), (float)getHeight(), this.highlightPaint);
            }
            IconRenderer.drawIcon(
                    canvas, "settings",
                    getGearWidth() / 2f + x, (float)getHeight() / 2f,
                    (float)18 * this.density, this.strokePaint, this.textPaint
            );
            if (this.updateDot) {
                Paint dp = this.dotPaint;
                dp.setColor(accent);
                // The dot sits 9dp right of and 9dp above the gear icon's center, with a 3.5dp
                // radius.
                canvas.drawCircle(
                        getGearWidth() / 2f + x + (float)9 * this.density,
                        (float)getHeight() / 2f - (float)9 * this.density,
                        3.5f * this.density,
                        dp
                );
            }
            // x is now the left edge of the first tool cell; onTouchEvent finds tool slots with
            // the same 56dp spacing.
            x = getGearWidth() + x;
            int _i = 0;
            for (String tool : this.tools) {
                int idx = _i++;
                if (this.pressedToolIndex == idx) {
                    canvas.drawRect(x, 0f, x + getGearWidth(), (float)getHeight(), this.highlightPaint);
                }
                IconRenderer.drawIcon(
                        canvas, tool,
                        getGearWidth() / 2f + x, (float)getHeight() / 2f,
                        (float)18 * this.density, this.strokePaint, this.textPaint
                );
                x += getGearWidth();
            }
            // The icon's center is 14dp past the end of the last tool cell.
            if (this.incognito) {
                IconRenderer.drawIcon(
                        canvas, "incognito",
                        (float)14 * this.density + x, (float)getHeight() / 2f,
                        (float)18 * this.density, this.strokePaint, this.textPaint
                );
            }
            if (this.languageLabel != null) {
                String label = this.languageLabel;
                // Same width formula as the hit test in onTouchEvent, leaving 16dp on each side of
                // the centered text.
                float labelWidth = (float)32 * this.density + this.textPaint.measureText(label);
                if (this.languageLabelPressed) {
                    canvas.drawRect(
                            (float)getWidth() - labelWidth, 0f, (float)getWidth(),
                            (float)getHeight(), this.highlightPaint
                    );
                }
                this.textPaint.setColor(onKey);
                this.textPaint.setTypeface(Typeface.DEFAULT);
                float cx = (float)getWidth() - labelWidth / 2f;
                float cy = (float)getHeight() / 2f;
                float y = cy - (this.textPaint.ascent() + this.textPaint.descent()) / 2f;
                canvas.drawText(label, cx, y, this.textPaint);
            }
            if (this.centerLabel != null) {
                this.textPaint.setColor(iconColor);
                this.textPaint.setTypeface(Typeface.DEFAULT);
                float cy = (float)getHeight() / 2f;
                float by = cy - (this.textPaint.ascent() + this.textPaint.descent()) / 2f;
                canvas.drawText(this.centerLabel, (float)getWidth() / 2f, by, this.textPaint);
            }
            drawDividers(canvas);
            return;
        }
        // Item row: the toggle is clipped out and the canvas shifted so row x 0 lands at the
        // toggle's right edge minus scrollOffset, letting cells be drawn in the coordinates
        // indexAt uses.
        canvas.save();
        canvas.clipRect(getLead(), 0f, (float)getWidth(), (float)getHeight());
        canvas.translate(getLead() - this.scrollOffset, 0f);
        float cy = (float)getHeight() / 2f;
        float by = cy - (this.textPaint.ascent() + this.textPaint.descent()) / 2f;
        float left = 0f;
        int n = widths.length;
        for (int i = 0; i < n; i++) {
            float w = widths[i];
            if (i == this.pressedIndex) {
                canvas.drawRect(left, 0f, left + w, (float)getHeight(), this.highlightPaint);
            }
            // Every cell but the first gets a divider at its left edge.
            if (i > 0) {
                canvas.drawLine(left, 0f, left, (float)getHeight(), this.dividerPaint);
            }
            // Only the n + 1 layout reaches this index; the trailing cell shows content.label, or
            // fixed text when the label is null.
            if (i == this.content.items.size()) {
                this.textPaint.setColor(iconColor);
                this.textPaint.setTypeface(Typeface.DEFAULT);
                String tag = this.content.label;
                if (tag == null) tag = "漢";
                canvas.drawText(tag, w / 2f + left, by, this.textPaint);
                left += w;
            } else {
                String s;
                List<String> items = this.content.items;
                // Undo and redo share one prefix; arrow and clipboard items have newlines turned
                // into spaces so they draw on one line; quote items are wrapped in curly quotes; a
                // missing prediction (null) draws as an empty cell.
                if (i != this.content.undoIndex && i != this.content.redoIndex) {
                    if (i == this.content.arrowIndex) {
                        s = "» " + KotlinStrings.replace(items.get(i), '\n', ' ');
                    } else if (i == this.content.clipboardIndex) {
                        s = "📋 " + KotlinStrings.replace(items.get(i), '\n', ' ');
                    } else if (i == this.content.quoteIndex) {
                        s = "“" + items.get(i) + "”";
                    } else s = items.get(i) != null ? items.get(i) : "";
                } else s = "↶ " + items.get(i);
                boolean active = i == this.content.selectedIndex;
                int color;
                // Color precedence: accentIndex first, then the selected item via the theme's
                // SUGGESTION color, then, when something is selected among at most three items,
                // the rest in iconColor; otherwise textColor.
                if (i == this.content.accentIndex) {
                    color = iconColor;
                } else if (active) {
                    color = t.colorFor(KeyboardLayer.SUGGESTION, accent);
                } else if (this.content.selectedIndex >= 0 && this.content.items.size() <= 3) {
                    color = iconColor;
                } else color = onKey;
                this.textPaint.setColor(color);
                // textPaint is shared, so color and typeface are set again for every cell.
                this.textPaint.setTypeface(active ? this.boldTypeface : Typeface.DEFAULT);
                canvas.save();
                float leftEdge = left;
                canvas.clipRect(left, 0f, leftEdge + w, (float)getHeight());
                // 8dp of padding on each side decides whether the text fits.
                float padding = (float)8 * this.density;
                float textWidth = this.textPaint.measureText(s);
                // Text too wide for its cell is left-aligned and clipped.
                if (textWidth > w - (float)2 * padding) {
                    this.textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(s, leftEdge + padding, by, this.textPaint);
                    // Center alignment is restored because every other use of textPaint relies on
                    // it.
                    this.textPaint.setTextAlign(Paint.Align.CENTER);
                } else {
                    canvas.drawText(s, w / 2f + leftEdge, by, this.textPaint);
                }
                canvas.restore();
                left = leftEdge + w;
            }
        }
        canvas.restore();
        drawDividers(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean inIsland;
        // Toggle: once a down lands in it, leadPressed keeps every later event of the gesture
        // here, wherever the finger moves.
        if (getLead() > 0f && this.removeIndex < 0
                && (this.leadPressed
                || (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getX() < getLead()))) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    this.leadPressed = true;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_CANCEL -> {
                    this.leadPressed = false;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_UP -> {
                    // Lifting outside the toggle only clears the press.
                    if (event.getX() < getLead()) {
                        HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                        this.toolsExpanded = !this.toolsExpanded;
                    }
                    this.leadPressed = false;
                    invalidate();
                    return true;
                }
            }
        } else if (this.removeIndex < 0 && getShowingTools()) {
            float localX = event.getX() - getLead();
            if (0f <= localX) inIsland = localX <= getGearWidth();
            else inIsland = false;
            // Tools sit one gear width apart, right after the gear.
            int toolSlot;
            if (!inIsland && !(localX < 0f)) {
                // Example: at density 3 the gear is 168px, so localX 400 gives (400 - 168) / 168 =
                // 1.38, slot 1, the second tool; slots past tools.size() give -1.
                int slot = (int)((localX - getGearWidth()) / getGearWidth());
                toolSlot = slot >= 0 && slot < this.tools.size() ? slot : -1;
            } else {
                toolSlot = -1;
            }
            // A point can be both a tool slot and the language label; each target is checked on
            // its own.
            boolean inLanguage = this.languageLabel != null
                    && event.getX() >= (float)getWidth()
                    - ((float)32 * this.density + this.textPaint.measureText(this.languageLabel));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    this.languageLabelPressed = inLanguage;
                    this.pressedToolIndex = toolSlot;
                    this.gearPressed = inIsland;
                    this.longPressConsumed = false;
                    // Only the gear has a long press.
                    if (inIsland) {
                        postDelayed(this.longPressRunnable, this.longPressTimeout);
                    }
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_CANCEL -> {
                    removeCallbacks(this.longPressRunnable);
                    this.gearPressed = false;
                    this.pressedToolIndex = -1;
                    this.languageLabelPressed = false;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_UP -> {
                    removeCallbacks(this.longPressRunnable);
                    // Each target fires only if the press began on it and the lift is still on it;
                    // the gear also needs longPressConsumed to be unset.
                    if (this.gearPressed
                            && inIsland
                            && !this.longPressConsumed) {
                        HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                        Action openSettings = this.onSettings;
                        if (openSettings != null) openSettings.invoke();
                    }
                    if (this.pressedToolIndex >= 0
                            && this.pressedToolIndex == toolSlot) {
                        HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                        // Looked up again from tools, and only a non-null name reaches onTool.
                        String tool = (String) ListUtil.getOrNull(toolSlot, this.tools);
                        if (tool != null) {
                            UnaryFunction cb = this.onTool;
                            if (cb != null) cb.invoke(tool);
                        }
                    }
                    if (this.languageLabelPressed
                            && inLanguage) {
                        HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                        Action cb = this.onLanguage;
                        if (cb != null) cb.invoke();
                    }
                    // All press flags are cleared after any lift, so the next gesture starts
                    // clean.
                    this.gearPressed = false;
                    this.pressedToolIndex = -1;
                    this.languageLabelPressed = false;
                    invalidate();
                    return true;
                }
            }
        } else if (this.removeIndex >= 0 && !this.tapConsumed) {
            // True left of two thirds of the width, the same split onDraw uses for its divider.
            boolean leftHalf = event.getX() < (float)getWidth() * 2f / 3f;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    this.pressedIndex = leftHalf ? 0 : 1;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_CANCEL -> {
                    this.pressedIndex = -1;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_UP -> {
                    // Only a press and lift on the same side counts.
                    int wasPressed = this.pressedIndex;
                    this.pressedIndex = -1;
                    if (wasPressed == (leftHalf ? 0 : 1)) {
                        HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                        // Either side ends the prompt; only the remove side passes the saved index
                        // to onRemove.
                        int i = this.removeIndex;
                        this.removeIndex = -1;
                        if (leftHalf) {
                            UnaryFunction cb = this.onRemove;
                            if (cb != null) cb.invoke(i);
                        }
                    }
                    invalidate();
                    return true;
                }
            }
        } else {
            // Items row: a fresh VelocityTracker per gesture, recycling any left from an
            // unfinished one.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                VelocityTracker vt = this.velocityTracker;
                if (vt != null) {
                    vt.recycle();
                }
                this.velocityTracker = VelocityTracker.obtain();
            }
            VelocityTracker vt = this.velocityTracker;
            if (vt != null) {
                vt.addMovement(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    this.downX = event.getX();
                    // A down during a fling only stops it: dragging is set, so no cell is pressed
                    // and the lift gives no tap.
                    this.dragging = !this.scroller.isFinished();
                    this.scroller.forceFinished(true);
                    this.tapConsumed = false;
                    this.pressedIndex = this.dragging ? -1 : indexAt(event.getX());
                    if (this.pressedIndex >= 0) {
                        postDelayed(this.pressRunnable, this.longPressTimeout);
                    }
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_MOVE -> {
                    float dx = event.getX() - this.downX;
                    float total = ArrayCopy.sum(getItemWidths());
                    // Scrolling needs overflowing items and either a drag under way or more than
                    // 12dp of travel, 36px at density 3; otherwise the event leaves the switch and
                    // is still consumed.
                    if (total > getCellArea()
                            && (this.dragging || Math.abs(dx) > (float)12 * this.density)) {
                        this.dragging = true;
                        // A drag cancels the pending long press.
                        removeCallbacks(this.pressRunnable);
                        // Subtracting the step moves the content with the finger: a 30px move
                        // right lowers scrollOffset by 30, clamped at 0.
                        this.scrollOffset = FloatClamp.clamp(this.scrollOffset - (event.getX() - this.downX), 0f, Math.max(0f, total - getCellArea()));
                        this.downX = event.getX();
                        this.pressedIndex = -1;
                        invalidate();
                        return true;
                    }
                }
                case MotionEvent.ACTION_CANCEL -> {
                    removeCallbacks(this.pressRunnable);
                    this.tapConsumed = false;
                    this.pressedIndex = -1;
                    VelocityTracker vt4 = this.velocityTracker;
                    if (vt4 != null) {
                        vt4.recycle();
                    }
                    this.velocityTracker = null;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_UP -> {
                    removeCallbacks(this.pressRunnable);
                    float total2 = ArrayCopy.sum(getItemWidths());
                    // Flings only after a drag over overflowing items. Velocity is in pixels per
                    // second, capped at maxFlingVelocity, and negated because a rightward swipe
                    // lowers scrollOffset.
                    if (this.dragging
                            && total2 > getCellArea()) {
                        VelocityTracker vt5 = this.velocityTracker;
                        if (vt5 != null) {
                            vt5.computeCurrentVelocity(1000, this.maxFlingVelocity);
                            if (Math.abs(vt5.getXVelocity()) > (float)this.minFlingVelocity) {
                                this.scroller.fling(
                                        (int)this.scrollOffset, 0, -((int)vt5.getXVelocity()), 0, 0,
                                        (int)Math.max(0f, total2 - getCellArea()), 0, 0
                                );
                                postInvalidateOnAnimation();
                            }
                        }
                    }
                    // The tracker is released whether or not a fling started.
                    VelocityTracker vt5 = this.velocityTracker;
                    if (vt5 != null) {
                        vt5.recycle();
                    }
                    this.velocityTracker = null;
                    int p = this.pressedIndex;
                    this.pressedIndex = -1;
                    invalidate();
                    // The touch was already consumed: no tap.
                    if (this.tapConsumed) {
                        this.tapConsumed = false;
                        return true;
                    }
                    // A tap needs no drag and a lift on the same cell as the press; the index may
                    // be the trailing label cell.
                    if (!this.dragging) {
                        if (p >= 0 && p == indexAt(event.getX())) {
                            HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                            UnaryFunction cb2 = this.listener;
                            if (cb2 != null) cb2.invoke(p);
                        }
                    }
                    return true;
                }
            }
        }
        // Every event is consumed, including moves in the toggle, tools and prompt branches.
        return true;
    }

    public final void setContent(StripContent d) {
        StripContent old = this.content;
        // Only a change in the item list resets the remove prompt and scroll; new content with
        // equal items, such as a new selection, keeps them.
        boolean itemsUnchanged = ObjectUtil.areEqual(old.items, d.items);
        this.content = d;
        this.pressedIndex = -1;
        if (!itemsUnchanged) this.removeIndex = -1;
        // New items start scrolled to the left.
        if (!itemsUnchanged) {
            this.scrollOffset = 0f;
            this.scroller.forceFinished(true);
        }
        // Scroll the selected item into view.
        if (d.selectedIndex >= 0) {
            // Widths come from the new content, already assigned above; skipped before layout,
            // when getWidth() is 0, and when selectedIndex is past the last cell.
            float[] widths = getItemWidths();
            boolean canReach = d.selectedIndex < widths.length;
            if (canReach && getWidth() != 0) {
                float left = 0f;
                for (int i = 0; i < d.selectedIndex; i++) {
                    left += widths[i];
                }
                float right = widths[d.selectedIndex] + left;
                float total = ArrayCopy.sum(widths);
                float cellArea = getCellArea();
                float target = this.scrollOffset;
                // Scrolls as little as needed: with cellArea 960, scrollOffset 0 and a selected
                // cell from 1000 to 1172, right exceeds 960 so the target is 212; a cell left of
                // the offset is aligned to its left edge instead.
                if (left < target) {
                    target = left;
                } else if (right > target + cellArea) {
                    target = right - cellArea;
                }
                this.scrollOffset = FloatClamp.clamp(target, 0f, Math.max(0f, total - cellArea));
            }
        }
        invalidate();
    }

    public final StripContent getContent() {
        return this.content;
    }

    public final boolean getIncognito() {
        return this.incognito;
    }

    public final String getLanguageLabel() {
        return this.languageLabel;
    }

    public final UnaryFunction getListener() {
        return this.listener;
    }

    public final Action getOnLanguage() {
        return this.onLanguage;
    }

    public final UnaryFunction getOnLongPress() {
        return this.onLongPress;
    }

    public final UnaryFunction getOnRemove() {
        return this.onRemove;
    }

    public final Action getOnSettings() {
        return this.onSettings;
    }

    public final Action getOnSettingsLongPress() {
        return this.onSettingsLongPress;
    }

    public final UnaryFunction getOnTool() {
        return this.onTool;
    }

    public final KeyboardTheme getTheme() {
        return this.theme;
    }

    public final List<String> getTools() {
        return this.tools;
    }

    public final boolean getUpdateDot() {
        return this.updateDot;
    }

    public final void setIncognito(boolean incognito) {
        this.incognito = incognito;
        invalidate();
    }

    public final void setLanguageLabel(String languageLabel) {
        this.languageLabel = languageLabel;
        invalidate();
    }

    public final void setListener(UnaryFunction listener) {
        this.listener = listener;
    }

    public final void setOnLanguage(Action onLanguage) {
        this.onLanguage = onLanguage;
    }

    public final void setOnLongPress(UnaryFunction onLongPress) {
        this.onLongPress = onLongPress;
    }

    public final void setOnRemove(UnaryFunction onRemove) {
        this.onRemove = onRemove;
    }

    public final void setOnSettings(Action onSettings) {
        this.onSettings = onSettings;
    }

    public final void setOnSettingsLongPress(Action onSettingsLongPress) {
        this.onSettingsLongPress = onSettingsLongPress;
    }

    public final void setOnTool(UnaryFunction onTool) {
        this.onTool = onTool;
    }

    /**
     * Pushes theme colors into the paints, with a divider stroke of at least 1px; a null theme
     * leaves the paints as they were.
     */
    public final void setTheme(KeyboardTheme theme) {
        this.theme = theme;
        if (theme != null) {
            this.textPaint.setColor(theme.textColor);
            this.dividerPaint.setColor(theme.dividerColor);
            this.dividerPaint.setStrokeWidth(Math.max(1f, theme.dividerWidth * this.density));
            this.highlightPaint.setColor(theme.pressedColor());
        }
        invalidate();
    }

    public final void setTools(List<String> tools) {
        // An equal list neither replaces the field nor redraws.
        if (!ObjectUtil.areEqual(this.tools, tools)) {
            this.tools = tools;
            invalidate();
        }
    }

    public final void setUpdateDot(boolean updateDot) {
        this.updateDot = updateDot;
        invalidate();
    }
}
