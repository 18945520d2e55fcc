/*
 * Builds the input method's clipboard panel as a vertical LinearLayout: a header row with a title
 * and a clear button, a weighted ScrollView holding listContainer, and a bottom row with a
 * keyboard toolbar button. The constructor assembles this fixed frame once and then calls
 * refreshItems, which empties listContainer, reloads the ClipHistory, sorts its entries and adds
 * one row per clip with pin and remove buttons. Pixel sizes come from dp and createDivider, which
 * scale by the cached display density, and every colour comes from the shared KeyboardTheme. The
 * listener field is only stored here and stays null until setListener is called.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClipboardView extends LinearLayout {
    public static final ClipboardFactory Companion = new ClipboardFactory();
    public final KeyboardTheme theme;
    public final ClipHistory history;
    /**
     * Read once from the display metrics and kept final, so dp and createDivider keep using the
     * density that was current at construction.
     */
    public final float density;
    /**
     * Sole child of the ScrollView; refreshItems clears and refills it, so clip rows, their
     * dividers and the empty placeholder all live here.
     */
    public final LinearLayout listContainer;
    /**
     * Null until setListener is called; within this class only getListener reads it.
     */
    public JamoPair listener;

    public ClipboardView(KeybInputMethodService service, ClipHistory history, KeyboardTheme theme) {
        super(service);
        this.theme = theme;
        density = getResources().getDisplayMetrics().density;
        this.history = history;
        listContainer = new LinearLayout(service);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(theme.backgroundColor);

        LinearLayout headerRow = new LinearLayout(service);
        headerRow.setOrientation(HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);

        String title = service.getString(R.string.clipboard_title);
        TextView titleView = createLabel(15.0f, theme.toolbarIcon, title);
        titleView.setPadding(dp(16), 0, 0, 0);
        // Width 0 with weight 1 gives the title all the width the clear button leaves, which keeps
        // the button at the right end; the height is a fixed 44 dp, e.g. 121 px at density 2.75.
        headerRow.addView(titleView, new LinearLayout.LayoutParams(0, dp(44), 1.0f));
        PressState pressState = new PressState();
        String clearLabel = service.getString(R.string.clipboard_clear);
        StatelessLambda clickHandler = new StatelessLambda((byte) 17);
        TextView clearButton = createLabel(15.0f, theme.toolbarIcon, clearLabel);
        clearButton.setGravity(Gravity.CENTER);
        clearButton.setMinWidth(dp(48));
        clearButton.setPadding(dp(14), dp(10), dp(14), dp(10));
        // Only the pressed state gets a drawable, so the background is drawn while the button is
        // pressed and is empty otherwise; refreshItems builds each row's background the same way.
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] pressedStates = new int[]{android.R.attr.state_pressed};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(theme.pressedColor());
        stateListDrawable.addState(pressedStates, gradientDrawable);
        clearButton.setBackground(stateListDrawable);

        // Replaced right below by the listener that clears the history.
        clearButton.setOnClickListener(new ClearClickListener(clearButton, clickHandler));
        // The same PressState instance goes to both this action and the ClearAllClickListener
        // below, so the two share one state object.
        ClipboardAction clipboardAction = new ClipboardAction(pressState, clearButton, service, (byte) 2);
        clearButton.setOnClickListener(new ClearAllClickListener(clearButton, pressState, service, clipboardAction, this));
        headerRow.addView(clearButton);
        // With the hairline style a divider also frames the top edge of the panel, matched by the
        // one added after the bottom row; other styles only get dividers between sections.
        if (theme.dividerStyle == DividerStyle.HAIRLINE) {
            addView(createDivider());
        }
        addView(headerRow);
        addView(createDivider());

        ScrollView scrollView = new ScrollView(service);
        scrollView.addView(listContainer);
        // Width -1 (MATCH_PARENT) and height 0 with weight 1 let the scroll view take all vertical
        // space the header and bottom row leave, so those rows stay in place while the list
        // scrolls.
        addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        addView(createDivider());
        LinearLayout bottomRow = new LinearLayout(service);
        bottomRow.setOrientation(HORIZONTAL);
        // The icon colour goes through theme.colorFor for the keys layer with the toolbar icon
        // colour as input, rather than using toolbarIcon directly as the header labels do.
        ToolbarButton toolbarButton = new ToolbarButton(service, "keyboard",
                theme, theme.colorFor(KeyboardLayer.LAYER_KEYS,
                theme.toolbarIcon), Objects.requireNonNull(service.getString(R.string.emoji_a11y_letters)), 1.0f);
        toolbarButton.setOnClickListener(new ActionClickListener(toolbarButton, this, (byte) 0));
        bottomRow.addView(toolbarButton);
        addView(bottomRow);
        if (theme.dividerStyle == DividerStyle.HAIRLINE) {
            addView(createDivider());
        }
        // Fills the list for the first time once the frame exists; the same method rebuilds it on
        // later calls.
        refreshItems();
    }

    public final View createDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(theme.dividerColor);
        // Height is clamped to at least 1 px: a dividerWidth of 0.3 at density 2 gives (int) 0.6 =
        // 0, which becomes 1, so thin dividers never vanish. Width -1 is MATCH_PARENT.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, Math.max(1, (int) (this.theme.dividerWidth * this.density))));
        return view;
    }

    public final TextView createLabel(float textSize, int textColor, String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(textColor);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is in scaled pixels and follows the
        // user's font scale.
        textView.setTextSize(2, textSize);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public final int dp(int dp) {
        // The cast truncates toward zero rather than rounding: dp(10) at density 2.75 is 27.5,
        // giving 27 px.
        return (int) (dp * this.density);
    }


    public final void refreshItems() {
        // Clearing first lets this method run any number of times without stacking duplicate rows
        // or a second placeholder.
        listContainer.removeAllViews();
        // Reloads the history before entries is read, so the rows reflect the stored state at the
        // time of the call.
        this.history.load();
        // Rows are added in the order of the list ListUtil.sortedWith returns for history.entries
        // with this comparator.
        List list = ListUtil.sortedWith(this.history.entries, new SortComparator(new ByteComparator((byte) 8), (byte) 0));
        // With no entries only a padded placeholder label is shown and the method returns early,
        // so no divider is added.
        if (list.isEmpty()) {
            String emptyLabel = getContext().getString(R.string.clipboard_empty);
            TextView emptyView = createLabel(14.0f, this.theme.toolbarIcon, emptyLabel);
            emptyView.setPadding(dp(16), dp(20), dp(16), dp(20));
            listContainer.addView(emptyView);
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Clip clip = (Clip) iterator.next();
            LinearLayout itemRow = new LinearLayout(getContext());
            itemRow.setOrientation(HORIZONTAL);
            itemRow.setGravity(Gravity.CENTER_VERTICAL);
            StateListDrawable stateListDrawable = new StateListDrawable();
            int[] pressedStates = new int[]{android.R.attr.state_pressed};
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(theme.pressedColor());
            stateListDrawable.addState(pressedStates, gradientDrawable);
            itemRow.setBackground(stateListDrawable);
            // The clip text is cut to two lines with a trailing ellipsis, so a long clip never
            // makes its row taller than two lines of text.
            TextView textView = createLabel(15.0f, this.theme.textColor, clip.text);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setPadding(dp(16), dp(10), dp(8), dp(10));
            // Zero width with weight 1 and -2 (WRAP_CONTENT) height give the text whatever width
            // the two buttons leave, keeping the buttons at the right end.
            itemRow.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0f));
            int pinIconColor;
            if (clip.pinned) {
                // Pinned clips use the theme's pin colour, falling back to the accent.
                Integer pinnedClip = theme.accent;
                pinIconColor = pinnedClip != null ? pinnedClip.intValue() : theme.accentColor;
            } else {
                pinIconColor = theme.toolbarIcon;
            }
            // The label and icon follow the current pin state: a pinned clip gets the unpin label
            // and the pin-on icon, an unpinned one the pin label and the plain pin icon.
            String pinButtonA11y = this.getContext().getString(clip.pinned ? R.string.clipboard_a11y_unpin : R.string.clipboard_a11y_pin);
            String pinButtonIcon = clip.pinned ? "pin-on" : "pin";
            EntryAction removeEntryAction = new EntryAction(this, clip, (byte) 0);
            ToolbarButton pinButton = new ToolbarButton(Objects.requireNonNull(getContext()), pinButtonIcon, theme, pinIconColor, pinButtonA11y, 0.67f);
            pinButton.setOnClickListener(new ActionClickListener(pinButton, removeEntryAction, (byte) 2));
            itemRow.addView(pinButton);
            int toolbarIconColor = this.theme.toolbarIcon;
            String removeButtonA11y = getContext().getString(R.string.clipboard_a11y_remove);
            EntryAction removeEntryAction1 = new EntryAction(this, clip, (byte) 1);
            ToolbarButton removeButton = new ToolbarButton(Objects.requireNonNull(getContext()), "close", theme, toolbarIconColor, removeButtonA11y, 1.0f);
            removeButton.setOnClickListener(new ActionClickListener(removeButton, removeEntryAction1, (byte) 2));
            itemRow.addView(removeButton);
            // Taps on the row outside its two buttons go to an ActionClickListener built with this
            // view and the clip; the buttons handle their own taps.
            itemRow.setOnClickListener(new ActionClickListener(this, clip));
            listContainer.addView(itemRow);
            // A divider follows every row, the last one included.
            listContainer.addView(createDivider());
        }
    }

    public final JamoPair getListener() {
        return listener;
    }

    public final void setListener(JamoPair listener) {
        this.listener = listener;
    }
}
