package unnamed;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Emoji picker drawn directly on a canvas: category tabs at the top, a scrollable emoji grid,
 * a skin-tone popup shown on long press and a bottom bar with keyboard, search and backspace
 * buttons. Accessibility goes through {@link HoverHelper}.
 */
public final class EmojiPickerView extends View {
    public static final EmojiPickerCompanion Companion = new EmojiPickerCompanion();

    public static final List<Integer> TAB_TITLES;

    public final EmojiCatalog catalog;

    public final float density;

    public final Paint emojiPaint;

    public final Paint labelPaint;

    public final Paint hintPaint;

    public final Paint dividerPaint;

    public final Paint outlinePaint;

    public final Paint highlightPaint;

    public final Paint popupFillPaint;

    public final Paint iconPaint;

    public final float tabHeight;

    public final float bottomBarHeight;

    public final byte columnCount;

    public final Handler handler;

    public final int touchSlop;

    public final OverScroller scroller;

    public final int minFlingVelocity;

    public final int maxFlingVelocity;

    public VelocityTracker velocityTracker;

    public final HoverHelper hoverHelper;

    public List<String> emojis;

    public Map<String, String> toneOverrides;

    public KeyboardTheme theme;

    public EmojiPickerListener listener;

    public int selectedTab;

    public float scrollOffset;

    public int pressedIndex;

    public TouchTarget pressedZone;

    public LongPressRunnable longPressTask;

    public JamoPair pressedTone;

    public int popupIndex;

    public float pressDownY;

    public float lastDragY;

    public boolean isDragging;

    public RepeatRunnable backspaceTask;

    public final RectF popupRect;

    public EmojiPickerView(KeybInputMethodService service,
                           EmojiCatalog catalog,
                           List<String> recent,
                           Map<String, String> toneOverrides) {
        super((android.content.Context) service);
        this.catalog = catalog;
        this.emojis = recent;
        this.toneOverrides = toneOverrides;
        float displayDensity = getResources().getDisplayMetrics().density;
        this.density = displayDensity;
        this.emojiPaint = new Paint(1);
        this.labelPaint = new Paint(1);
        this.hintPaint = new Paint(1);
        this.dividerPaint = new Paint(1);
        this.outlinePaint = new Paint(1);
        this.highlightPaint = new Paint();
        this.popupFillPaint = new Paint(1);
        this.tabHeight = 40.0f * displayDensity;
        this.bottomBarHeight = 52.0f * displayDensity;
        this.columnCount = (byte) 8;
        this.iconPaint = new Paint(1);
        this.selectedTab = recent.isEmpty() ? 1 : 0;
        this.pressedIndex = -1;
        this.pressedZone = TouchTarget.NONE;
        this.popupIndex = -1;
        this.handler = new Handler(Looper.getMainLooper());
        this.touchSlop = ViewConfiguration.get(service).getScaledTouchSlop();
        this.scroller = new OverScroller(service);
        this.minFlingVelocity = ViewConfiguration.get(service).getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = ViewConfiguration.get(service).getScaledMaximumFlingVelocity();
        this.hoverHelper = new HoverHelper(this, service);
        this.popupRect = new RectF();
        emojiPaint.setTextAlign(Paint.Align.CENTER);
        emojiPaint.setTextSize(TypedValue.applyDimension(2, 26.0f, getResources().getDisplayMetrics()));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics()));
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(TypedValue.applyDimension(2, 17.0f, getResources().getDisplayMetrics()));
        outlinePaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeJoin(Paint.Join.ROUND);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        AccessibilityUtil.applyAccessibilityDelegate(this, hoverHelper);
    }

    public static final float cellOf(EmojiPickerView view) {
        return view.getCell();
    }

    public static final float gridBottomOf(EmojiPickerView view) {
        return view.getGridBottom();
    }

    public static final float gridTopOf(EmojiPickerView view) {
        return view.getGridTop();
    }

    @Override
    public final void computeScroll() {
        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            scrollOffset = FloatClamp.clamp(scroller.getCurrY(), 0.0f, maxScroll());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        cancelLongPress();
        RepeatRunnable backspace = backspaceTask;
        if (backspace != null) {
            handler.removeCallbacks(backspace);
        }
        backspaceTask = null;
        scroller.forceFinished(true);
        super.onDetachedFromWindow();
    }

    public final EmojiPickerListener getListener() {
        return listener;
    }

    public final void setListener(EmojiPickerListener emojiPickerListener) {
        listener = emojiPickerListener;
    }

    public final KeyboardTheme getTheme() {
        return theme;
    }

    public final void setTheme(KeyboardTheme keyboardTheme) {
        theme = keyboardTheme;
        if (keyboardTheme != null) {
            dividerPaint.setColor(keyboardTheme.dividerColor);
            dividerPaint.setStrokeWidth(Math.max(1.0f, keyboardTheme.dividerWidth * density));
            hintPaint.setColor(keyboardTheme.hintColor);
            outlinePaint.setColor(keyboardTheme.accentColor);
            highlightPaint.setColor(keyboardTheme.pressedColor());
            popupFillPaint.setColor(keyboardTheme.popupColor);
        }
        invalidate();
    }

    private final float getCell() {
        return (float) getWidth() / columnCount;
    }

    private final float getGridTop() {
        return tabHeight;
    }

    private final float getGridBottom() {
        return getHeight() - bottomBarHeight;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        KeyboardTheme keyboardTheme = theme;
        if (keyboardTheme == null) {
            return;
        }
        int keyColor = keyboardTheme.textColor;
        canvas.drawColor(keyboardTheme.backgroundColor);
        List tabs = EmojiCatalog.TABS;
        float tabWidth = (float) getWidth() / tabs.size();
        int tabIndex = 0;
        Iterator tabIterator = tabs.iterator();
        while (tabIterator.hasNext()) {
            int nextIndex = tabIndex + 1;
            String title = (String) tabIterator.next();
            float left = tabIndex * tabWidth;
            float centerY = (tabHeight / 2.0f) - ((labelPaint.descent() + labelPaint.ascent()) / 2.0f);
            labelPaint.setAlpha(tabIndex == selectedTab ? 255 : 120);
            canvas.drawText(title, left + (tabWidth / 2.0f), centerY, labelPaint);
            if (tabIndex == selectedTab) {
                canvas.drawLine(left + (8.0f * density), tabHeight - (2.0f * density), (left + tabWidth) - (8.0f * density), tabHeight - (2.0f * density), outlinePaint);
            }
            tabIndex = nextIndex;
        }
        canvas.drawLine(0.0f, tabHeight, getWidth(), tabHeight, dividerPaint);
        canvas.save();
        canvas.clipRect(0.0f, getGridTop(), getWidth(), getGridBottom());
        List<String> emojis = visibleEmojis();
        float cell = getCell();
        int firstRow = (int) (scrollOffset / cell);
        if (firstRow < 0) {
            firstRow = 0;
        }
        int emojiIndex = firstRow * columnCount;
        int visibleRows = ((int) ((getGridBottom() - getGridTop()) / cell)) + 2;
        float emojiBaseline = (cell / 2.0f) - ((emojiPaint.descent() + emojiPaint.ascent()) / 2.0f);
        int lastIndex = Math.min(emojis.size(), (columnCount * visibleRows) + emojiIndex);
        for (int i = emojiIndex; i < lastIndex; i++) {
            int column = i % columnCount;
            int row = i / columnCount;
            float left2 = column * cell;
            float top = ((row * cell) + getGridTop()) - scrollOffset;
            if (i == pressedIndex && pressedZone == TouchTarget.GRID) {
                canvas.drawRect(left2, top, left2 + cell, top + cell, highlightPaint);
            }
            canvas.drawText(emojis.get(i), left2 + (cell / 2.0f), top + emojiBaseline, emojiPaint);
        }
        if (emojis.isEmpty() && selectedTab == 0) {
            canvas.drawText("—", getWidth() / 2.0f, getGridTop() + (24.0f * density) + hintPaint.getTextSize(), hintPaint);
        }
        canvas.restore();
        float controlTop = getGridBottom();
        canvas.drawLine(0.0f, controlTop, getWidth(), controlTop, dividerPaint);
        float controlCellWidth = getWidth() * 0.2f;
        if (pressedZone == TouchTarget.ABC) {
            canvas.drawRect(0.0f, controlTop, controlCellWidth, getHeight(), highlightPaint);
        }
        if (pressedZone == TouchTarget.BACKSPACE) {
            canvas.drawRect(getWidth() - controlCellWidth, controlTop, getWidth(), getHeight(), highlightPaint);
        }
        if (pressedZone == TouchTarget.SEARCH) {
            canvas.drawRect(controlCellWidth, controlTop, 2.0f * controlCellWidth, getHeight(), highlightPaint);
        }
        canvas.drawLine(controlCellWidth, controlTop, controlCellWidth, getHeight(), dividerPaint);
        canvas.drawLine(2.0f * controlCellWidth, controlTop, 2.0f * controlCellWidth, getHeight(), dividerPaint);
        canvas.drawLine(getWidth() - controlCellWidth, controlTop, getWidth() - controlCellWidth, getHeight(), dividerPaint);
        iconPaint.setStrokeWidth(1.5f * density);
        iconPaint.setColor(keyboardTheme.colorFor(KeyboardLayer.LAYER_KEYS, keyColor));
        float iconCenterY = controlTop + (bottomBarHeight / 2.0f);
        IconRenderer.drawIcon(canvas, "keyboard", controlCellWidth / 2.0f, iconCenterY, 22.0f * density, iconPaint, hintPaint);
        iconPaint.setColor(keyColor);
        IconRenderer.drawIcon(canvas, "backspace", getWidth() - (controlCellWidth / 2.0f), iconCenterY, 22.0f * density, iconPaint, hintPaint);
        IconRenderer.drawIcon(canvas, "search", 1.5f * controlCellWidth, iconCenterY, 22.0f * density, iconPaint, hintPaint);
        if (keyboardTheme.dividerStyle == DividerStyle.HAIRLINE) {
            float half = dividerPaint.getStrokeWidth() / 2.0f;
            canvas.drawLine(0.0f, half, getWidth(), half, dividerPaint);
            canvas.drawLine(0.0f, getHeight() - half, getWidth(), getHeight() - half, dividerPaint);
        }
        JamoPair popup = pressedTone;
        if (popup != null) {
            int index = ((Number) popup.first).intValue();
            List tones = (List) popup.second;
            int col = index % columnCount;
            float top2 = ((index / columnCount) * cell) + getGridTop() - scrollOffset;
            float w = tones.size() * cell;
            float l = FloatClamp.clamp(((col * cell) - ((w - cell) / 2.0f)), 0.0f, getWidth() - w);
            float t = top2 - cell - (4.0f * density);
            if (t < 0.0f) {
                t = 0.0f;
            }
            popupRect.set(l, t, l + w, t + cell);
            canvas.drawRoundRect(popupRect, 6.0f * density, 6.0f * density, popupFillPaint);
            canvas.drawRoundRect(popupRect, 6.0f * density, 6.0f * density, dividerPaint);
            Iterator toneIterator = tones.iterator();
            int toneIndex = 0;
            while (toneIterator.hasNext()) {
                int nextTone = toneIndex + 1;
                String tone = (String) toneIterator.next();
                if (toneIndex == popupIndex) {
                    canvas.drawRect(l + (toneIndex * cell), t, l + (nextTone * cell), t + cell, highlightPaint);
                }
                canvas.drawText(tone, l + (toneIndex * cell) + (cell / 2.0f), t + emojiBaseline, emojiPaint);
                toneIndex = nextTone;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            VelocityTracker previous = velocityTracker;
            if (previous != null) {
                previous.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                boolean wasFlinging = !scroller.isFinished();
                scroller.forceFinished(true);
                pressDownY = y;
                lastDragY = y;
                // Touching a still-flinging grid stops it and counts as a drag, not a tap.
                isDragging = wasFlinging;
                HapticFeedbackHelper.playKeySound(this, KeySound.STANDARD);
                float gridBottom = getGridBottom();
                TouchTarget zone = TouchTarget.NONE;
                if (y >= gridBottom && x < getWidth() * 0.2f) {
                    zone = TouchTarget.ABC;
                } else if (y >= getGridBottom() && x < getWidth() * 0.4f) {
                    zone = TouchTarget.SEARCH;
                } else if (y >= getGridBottom() && x > getWidth() * 0.8f) {
                    zone = TouchTarget.BACKSPACE;
                } else if (y < tabHeight) {
                    zone = TouchTarget.TABS;
                } else if (y < getGridBottom()) {
                    zone = TouchTarget.GRID;
                }
                pressedZone = zone;
                int index = zone == TouchTarget.GRID ? indexAt(x, y) : -1;
                pressedIndex = index;
                if (pressedZone == TouchTarget.BACKSPACE) {
                    EmojiPickerListener current = listener;
                    if (current != null) {
                        JapaneseImeController session = ((ImeListenerAdapter) current).service.session;
                        session.undoLastCorrection();
                    }
                    handler.postDelayed(backspaceTask = new RepeatRunnable(this, (byte) 1), ViewConfiguration.getLongPressTimeout());
                } else if (index >= 0) {
                    String emoji = (String) ListUtil.getOrNull(index, visibleEmojis());
                    boolean hasTones;
                    if (emoji != null) {
                        EmojiEntry entry = catalog.findEntry(emoji);
                        hasTones = entry != null && entry.tones != null;
                    } else {
                        hasTones = false;
                    }
                    if (hasTones) {
                        int pressed = pressedIndex;
                        handler.postDelayed(longPressTask = new LongPressRunnable(this, pressed, (byte) 2), ViewConfiguration.getLongPressTimeout());
                    }
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                cancelLongPress();
                RepeatRunnable backspace = backspaceTask;
                if (backspace != null) {
                    handler.removeCallbacks(backspace);
                }
                backspaceTask = null;
                JamoPair popup = pressedTone;
                if (popup != null) {
                    List tones = (List) popup.second;
                    String chosen = (String) tones.get(popupIndex);
                    String base = (String) tones.get(0);
                    String modifier = null;
                    for (Object candidate : EmojiCatalog.TONE_MODIFIERS) {
                        if (Chars.endsWith(chosen, (String) candidate, false)) {
                            modifier = (String) candidate;
                            break;
                        }
                    }
                    if (modifier == null) {
                        modifier = "";
                    }
                    String current = toneOverrides.get(base);
                    if (!(current != null ? current : "").equals(modifier)) {
                        Map<String, String> updated;
                        if (toneOverrides.isEmpty()) {
                            updated = Collections.singletonMap(base, modifier);
                        } else {
                            LinkedHashMap<String, String> copy = new LinkedHashMap<>(toneOverrides);
                            copy.put(base, modifier);
                            updated = copy;
                        }
                        toneOverrides = updated;
                        EmojiPickerListener currentListener = listener;
                        if (currentListener != null) {
                            PreferenceStore prefs = ((ImeListenerAdapter) currentListener).service.prefs;
                            Map stored = prefs.getAbbreviations();
                            Map saved;
                            if (stored.isEmpty()) {
                                saved = Collections.singletonMap(base, modifier);
                            } else {
                                LinkedHashMap storedCopy = new LinkedHashMap<>(stored);
                                storedCopy.put(base, modifier);
                                saved = storedCopy;
                            }
                            SharedPreferences.Editor editor = prefs.prefs.edit();
                            editor.putString("emoji.tones",
                                    ListUtil.joinToString((Iterable) saved.entrySet(), "\u0001", null, null, new SwitchFunction((byte) 7), 30));
                            editor.apply();
                        }
                    }
                    selectEmoji(chosen);
                    pressedTone = null;
                    pressedIndex = -1;
                    pressedZone = TouchTarget.NONE;
                    invalidate();
                    return true;
                }
                if (pressedZone == TouchTarget.GRID && !isDragging && Math.abs(y - pressDownY) > touchSlop) {
                    isDragging = true;
                    scrollOffset = FloatClamp.clamp(scrollOffset - (y - lastDragY), 0.0f, maxScroll());
                }
                if (pressedZone == TouchTarget.GRID && isDragging) {
                    VelocityTracker velocity = velocityTracker;
                    if (velocity != null) {
                        velocity.computeCurrentVelocity(1000, maxFlingVelocity);
                        if (Math.abs(velocity.getYVelocity()) > minFlingVelocity) {
                            scroller.fling(0, (int) scrollOffset, 0, -(int) velocity.getYVelocity(), 0, 0, 0, (int) maxScroll());
                            postInvalidateOnAnimation();
                        }
                    }
                }
                VelocityTracker finished = velocityTracker;
                if (finished != null) {
                    finished.recycle();
                }
                velocityTracker = null;
                int ordinal = pressedZone.ordinal();
                if (ordinal == 1) {
                    List tabs = EmojiCatalog.TABS;
                    float width = getWidth();
                    selectedTab = FloatClamp.clampInt((int) (x / (width / tabs.size())), 0, tabs.size() - 1);
                    scrollOffset = 0.0f;
                    scroller.forceFinished(true);
                    hoverHelper.invalidateRoot();
                } else if (ordinal == 2) {
                    if (!isDragging) {
                        int pressed = pressedIndex;
                        if (pressed >= 0 && pressed == indexAt(x, y)) {
                            selectEmoji(visibleEmojis().get(pressedIndex));
                        }
                    }
                } else if (ordinal == 3) {
                    EmojiPickerListener currentListener = listener;
                    if (currentListener != null) {
                        ((ImeListenerAdapter) currentListener).handlePrimaryAction();
                    }
                } else if (ordinal == 4) {
                    EmojiPickerListener currentListener = listener;
                    if (currentListener != null) {
                        ((ImeListenerAdapter) currentListener).handleSecondaryAction();
                    }
                }
                pressedIndex = -1;
                pressedZone = TouchTarget.NONE;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                JamoPair popup = pressedTone;
                if (popup != null) {
                    int index = ((Number) popup.first).intValue();
                    List tones = (List) popup.second;
                    float cell = getCell();
                    float popupWidth = tones.size() * cell;
                    float popupLeft = FloatClamp.clamp(index % columnCount * cell - (popupWidth - cell) / 2.0f, 0.0f, getWidth() - popupWidth);
                    popupIndex = FloatClamp.clampInt((int) ((x - popupLeft) / cell), 0, tones.size() - 1);
                    invalidate();
                    return true;
                }
                if (pressedZone == TouchTarget.GRID && (isDragging || Math.abs(y - pressDownY) > touchSlop)) {
                    isDragging = true;
                    cancelLongPress();
                    pressedIndex = -1;
                    scrollOffset = FloatClamp.clamp(scrollOffset - (y - lastDragY), 0.0f, maxScroll());
                    invalidate();
                }
                lastDragY = y;
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                cancelLongPress();
                RepeatRunnable backspace = backspaceTask;
                if (backspace != null) {
                    handler.removeCallbacks(backspace);
                }
                backspaceTask = null;
                pressedTone = null;
                pressedIndex = -1;
                pressedZone = TouchTarget.NONE;
                VelocityTracker cancelled = velocityTracker;
                if (cancelled != null) {
                    cancelled.recycle();
                }
                velocityTracker = null;
                invalidate();
                return true;
            }
            default:
                return true;
        }
    }

    public final List<String> visibleEmojis() {
        if (selectedTab == 0) {
            return emojis;
        }
        Iterable<EmojiEntry> entries = (Iterable<EmojiEntry>) catalog.categories.get(selectedTab - 1);
        ArrayList<String> result = new ArrayList<>(CollectionUtil.sizeOrDefault(entries, 10));
        for (EmojiEntry entry : entries) {
            String base = entry.emoji;
            String preferredTone = toneOverrides.get(base);
            if (preferredTone != null) {
                String toned = catalog.toneVariant(base, preferredTone);
                if (toned != null) {
                    base = toned;
                }
            }
            result.add(base);
        }
        return result;
    }

    public final int indexAt(float x, float y) {
        float cell = getCell();
        int column = (int) (x / cell);
        int row = (int) (((y - getGridTop()) + scrollOffset) / cell);
        int index = (row * columnCount) + column;
        return (column < 0 || column >= columnCount || index < 0 || index >= visibleEmojis().size()) ? -1 : index;
    }

    public final float maxScroll() {
        int rows = (visibleEmojis().size() + columnCount) - 1;
        int rows2 = rows / columnCount;
        float contentHeight = rows2 * getCell();
        float viewport = getGridBottom() - getGridTop();
        float range = contentHeight - viewport;
        return range < 0.0f ? 0.0f : range;
    }

    public final void selectEmoji(String emoji) {
        EmojiPickerListener current = listener;
        if (current != null) {
            JapaneseImeController session = ((ImeListenerAdapter) current).service.session;
            session.commitRaw(emoji);
        }
        // Move the emoji to the front of the recent list, keeping at most 32 entries.
        List single = CollectionUtil.singleList(emoji);
        ArrayList others = new ArrayList<>();
        for (Object item : emojis) {
            if (!Objects.equals(item, emoji)) {
                others.add(item);
            }
        }
        List updated = emojis = ListUtil.take(ListUtil.plus(single, others), 32);
        EmojiPickerListener after = listener;
        if (after != null) {
            PreferenceStore prefs = ((ImeListenerAdapter) after).service.prefs;
            prefs.setAbbreviations(updated);
        }
    }

    public final void cancelLongPress() {
        LongPressRunnable task = longPressTask;
        if (task != null) {
            handler.removeCallbacks(task);
        }
        longPressTask = null;
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent event) {
        return hoverHelper.onHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    static {
        TAB_TITLES = CollectionUtil.listOf((Object[]) new Integer[]{R.string.emoji_tab_recent, R.string.emoji_tab_smileys, R.string.emoji_tab_people, R.string.emoji_tab_animals, R.string.emoji_tab_food, R.string.emoji_tab_travel, R.string.emoji_tab_activities, R.string.emoji_tab_objects, R.string.emoji_tab_symbols, R.string.emoji_tab_flags});
    }
}
