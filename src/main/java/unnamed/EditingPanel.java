/*
 * Builds a text editing panel in code: a title row, a 3×3 grid of arrow and home/end keys with a
 * select toggle in the centre, a column of select-all, copy, cut and paste shortcuts, and a bottom
 * row with undo, redo, tab and a keyboard button. Buttons are wired to listener objects that
 * receive the panel plus a PanelKey or a byte code. performKeyAction turns a PanelKey into key
 * events or context-menu actions on the current input connection of the service reached through
 * the listener set by setListener. The selecting flag, flipped by toggleSelecting, restyles the
 * select button and adds Shift to the movement actions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.List;

public final class EditingPanel extends LinearLayout {
   public final KeyboardTheme theme;
   public final float density;
   /**
    * Select-mode flag; performKeyAction reads it to add Shift state, and setSelecting keeps the
    * select button's look in step with it.
    */
   public boolean selecting;
   /**
    * Stays null until setListener is called; while it is null, performKeyAction sends nothing to
    * the editor.
    */
   public EditingListener listener;
   /**
    * Centre cell of the arrow grid; setSelecting recolours it, bolds it and marks it selected.
    */
   public final TextView selectButton;
   public static final EditingPanelCompanion Companion = new EditingPanelCompanion();

   public EditingPanel(Context context, KeyboardTheme theme) {
      super(context);
      this.theme = theme;
      // Pixels per dp, used by toPx and by the divider and separator thickness formula.
      this.density = this.getResources().getDisplayMetrics().density;
      // Orientation 1 is vertical, so the title row, body and bottom row stack top to bottom.
      this.setOrientation(1);
      this.setBackgroundColor(theme.backgroundColor);
      int hairline;
      // The outer dividers above and below the whole panel appear only with the HAIRLINE style;
      // the dividers between title, body and bottom row are added for every style.
      if (theme.dividerStyle == DividerStyle.HAIRLINE) {
         hairline = 1;
      } else {
         hairline = 0;
      }

      if (hairline != 0) {
         this.addView(this.createDivider());
      }

      // Horizontal row whose title fills the width (weight 1) at a fixed 44 dp height, with 16 dp
      // left padding.
      LinearLayout titleRow = new LinearLayout(context);
      titleRow.setOrientation(0);
      titleRow.setGravity(Gravity.CENTER_VERTICAL);
      String text = context.getString(R.string.editing_title);
      TextView title = this.createLabel(15.0F, theme.textColor, text);
      title.setPadding(this.toPx(16), 0, 0, 0);
      titleRow.addView((View)title, new LayoutParams(0, this.toPx(44), 1.0F));
      this.addView((View)titleRow);
      this.addView(this.createDivider());
      LinearLayout body = new LinearLayout(context);
      body.setOrientation(0);
      // Vertical stack of three rows, each with height 0 and weight 1 so they share the height
      // equally; createRow splits each row into equal cells.
      LinearLayout arrows = new LinearLayout(context);
      arrows.setOrientation(1);
      String homeText = context.getString(R.string.editing_home);
      TextView home = this.createTextButton(homeText, new PanelKeyListener(this, (byte)0));
      TextView up = this.createActionButton("\u2191", R.string.a11y_up, PanelKey.UP);
      text = context.getString(R.string.editing_end);
      TextView end = this.createTextButton(text, new PanelKeyListener(this, (byte)1));
      arrows.addView(this.createRow(home, up, end), new LayoutParams(-1, 0, 1.0F));
      text = context.getString(R.string.editing_select);
      this.selectButton = this.createTextButton(text, new PanelKeyListener(this, (byte)2));
      TextView left = this.createActionButton("\u2190", R.string.a11y_left, PanelKey.LEFT);
      TextView right = this.createActionButton("\u2192", R.string.a11y_right, PanelKey.RIGHT);
      arrows.addView(this.createRow(left, this.selectButton, right), new LayoutParams(-1, 0, 1.0F));
      // The two empty-label cells get no background and no click handling, so they only keep the
      // down arrow in the middle column.
      TextView emptyLeft = this.createTextButton("", new NoopAction((byte)17));
      TextView down = this.createActionButton("\u2193", R.string.a11y_down, PanelKey.DOWN);
      TextView emptyRight = this.createTextButton("", new NoopAction((byte)18));
      arrows.addView(this.createRow(emptyLeft, down, emptyRight), new LayoutParams(-1, 0, 1.0F));
      // Width weights 3 for the arrow grid and 2 for the shortcut column split the space left
      // after the separator 3:2, e.g. 500 px left over gives 300 and 200.
      body.addView((View)arrows, new LayoutParams(0, -1, 3.0F));
      View separator = new View(context);
      separator.setBackgroundColor(theme.dividerColor);
      // Same thickness rule as createDivider, applied to width, giving a vertical line at least 1
      // px wide.
      body.addView(separator, new LayoutParams(Math.max(1, (int)(theme.dividerWidth * this.density)), -1));
      LinearLayout shortcuts = new LinearLayout(context);
      shortcuts.setOrientation(1);
      // Each pair holds a string resource id first and the PanelKey to run second; the loop reads
      // them back by casting.
      JamoPair[] entries = new JamoPair[4];
      entries[0] = new JamoPair(R.string.editing_select_all, PanelKey.SELECT_ALL);
      entries[1] = new JamoPair(R.string.editing_copy, PanelKey.COPY);
      entries[2] = new JamoPair(R.string.editing_cut, PanelKey.CUT);
      entries[3] = new JamoPair(R.string.editing_paste, PanelKey.PASTE);

      for (JamoPair entry : (List<JamoPair>)CollectionUtil.listOf(entries)) {
         int labelRes = ((Number)entry.first).intValue();
         PanelKey action = (PanelKey)entry.second;
         text = context.getString(labelRes);
         // Each shortcut row gets height 0 and weight 1, so the four rows split the column height
         // equally.
         shortcuts.addView((View)this.createTextButton(text, new ShortcutsLoader(this, action, (byte)16)), new LayoutParams(-1, 0, 1.0F));
      }

      body.addView((View)shortcuts, new LayoutParams(0, -1, 2.0F));
      // Height 0 with weight 1 lets the body take all vertical space not used by the title row,
      // bottom row and dividers.
      this.addView((View)body, new LayoutParams(-1, 0, 1.0F));
      this.addView(this.createDivider());
      LinearLayout bottomRow = new LinearLayout(context);
      bottomRow.setOrientation(0);
      text = context.getString(R.string.editing_undo);
      TextView button = this.createTextButton(text, new PanelKeyListener(this, (byte)3));
      // Undo, redo and tab wrap their content in height while the keyboard button matches the row
      // height; all four cells share the width equally.
      bottomRow.addView((View)button, new LayoutParams(0, -2, 1.0F));
      text = context.getString(R.string.editing_redo);
      button = this.createTextButton(text, new PanelKeyListener(this, (byte)4));
      bottomRow.addView((View)button, new LayoutParams(0, -2, 1.0F));
      text = context.getString(R.string.editing_tab);
      button = this.createTextButton(text, new PanelKeyListener(this, (byte)5));
      bottomRow.addView((View)button, new LayoutParams(0, -2, 1.0F));
      View keyboardButton = new ToolbarButton(context, "keyboard", this.theme, this.theme.colorFor(KeyboardLayer.LAYER_KEYS, this.theme.textColor), context.getString(R.string.emoji_a11y_letters), 1.0F);
      keyboardButton.setOnClickListener(new ActionClickListener(keyboardButton, this, (byte)5));
      bottomRow.addView(keyboardButton, new LayoutParams(0, -1, 1.0F));
      this.addView((View)bottomRow);
      if (hairline != 0) {
         this.addView(this.createDivider());
      }
   }

   public final void setListener(EditingListener listener) {
      this.listener = listener;
   }

   public final EditingListener getListener() {
      return this.listener;
   }

   /**
    * Static entry point that flips select mode through the private setter, so the button styling
    * always changes together with the flag.
    */
   public static final void toggleSelecting(EditingPanel panel) {
      panel.setSelecting(!panel.selecting);
   }

   /**
    * Applies select mode: highlight colour, bold typeface and selected state when on; theme text
    * colour, normal typeface and unselected when off. A null selectButton makes throwUninitialized
    * raise instead.
    */
   private final void setSelecting(boolean selecting) {
      this.selecting = selecting;
      TextView button = this.selectButton;
      if (button == null) {
         ObjectUtil.throwUninitialized("selectButton");
         throw null;
      } else {
         KeyboardTheme theme = this.theme;
         int color;
         if (selecting) {
            // A non-null theme.accent takes precedence over accentColor as the highlight colour.
            Integer selectedColor = theme.accent;
            if (selectedColor != null) {
               color = selectedColor;
            } else {
               color = theme.accentColor;
            }
         } else {
            color = theme.textColor;
         }

         button.setTextColor(color);
         TextView current = this.selectButton;
         if (current == null) {
            ObjectUtil.throwUninitialized("selectButton");
            throw null;
         } else {
            Typeface typeface;
            if (selecting) {
               typeface = Typeface.DEFAULT_BOLD;
            } else {
               typeface = Typeface.DEFAULT;
            }

            current.setTypeface(typeface);
            current = this.selectButton;
            if (current == null) {
               ObjectUtil.throwUninitialized("selectButton");
               throw null;
            }

            current.setSelected(selecting);
         }
      }
   }

   /**
    * Builds a 22 sp centred glyph button: label_res is the visible text, r the string resource
    * read for the content description, and action the PanelKey handed to both the touch listener
    * and the click listener.
    */
   public final TextView createActionButton(String label_res, int r, PanelKey action) {
      KeyboardTheme theme = this.theme;
      TextView view = this.createLabel(22.0F, theme.textColor, label_res);
      view.setGravity(Gravity.CENTER);
      view.setContentDescription(view.getContext().getString(r));
      // Only the pressed state has a drawable, so the background shows the pressed colour while
      // held and nothing otherwise.
      StateListDrawable background = new StateListDrawable();
      int[] pressedState = new int[]{android.R.attr.state_pressed};
      GradientDrawable pressed = new GradientDrawable();
      pressed.setColor(theme.pressedColor());
      background.addState(pressedState, pressed);
      view.setBackground(background);
      TextRefreshTask repeat = new TextRefreshTask(this, action, view);
      view.setOnTouchListener(new PanelTouchListener(this, action, repeat));
      view.setOnClickListener(new ActionClickListener(this, action, (byte)3));
      return view;
   }

   /**
    * Builds a 15 sp centred text button at least 44 dp high with 8 dp padding on every side.
    */
   public final TextView createTextButton(String label, Action action) {
      KeyboardTheme theme = this.theme;
      TextView view = this.createLabel(15.0F, theme.textColor, label);
      view.setGravity(Gravity.CENTER);
      view.setMinHeight(this.toPx(44));
      view.setPadding(this.toPx(8), this.toPx(8), this.toPx(8), this.toPx(8));
      // empty labels are inert placeholders
      if (label.length() > 0) {
         StateListDrawable background = new StateListDrawable();
         int[] pressedState = new int[]{android.R.attr.state_pressed};
         GradientDrawable pressed = new GradientDrawable();
         pressed.setColor(theme.pressedColor());
         background.addState(pressedState, pressed);
         view.setBackground(background);
         // With an empty label this line never runs, so the given action is never attached to the
         // view.
         view.setOnClickListener(new ActionClickListener(view, action, (byte)4));
      }

      return view;
   }

   /**
    * Full-width horizontal line whose thickness is dividerWidth × density, truncated, but never
    * below 1 px; e.g. 0.5 × 1.5 = 0.75 truncates to 0 and becomes 1.
    */
   public final View createDivider() {
      View divider = new View(this.getContext());
      KeyboardTheme theme = this.theme;
      divider.setBackgroundColor(theme.dividerColor);
      divider.setLayoutParams(new LayoutParams(-1, Math.max(1, (int)(theme.dividerWidth * this.density))));
      return divider;
   }

   /**
    * Lays the given views side by side, each with width 0, weight 1 and full height, so n views
    * get 1/n of the row each.
    */
   public final LinearLayout createRow(View... $this$createRow) {
      LinearLayout row = new LinearLayout(this.getContext());
      row.setOrientation(0);

      for (View view : $this$createRow) {
         row.addView(view, new LayoutParams(0, -1, 1.0F));
      }

      return row;
   }

   public final TextView createLabel(float size, int color, String text) {
      TextView label = new TextView(this.getContext());
      label.setText(text);
      label.setTextColor(color);
      // Unit 2 is TypedValue's scaled-pixel unit, so the text follows the user's font scale.
      label.setTextSize(2, size);
      label.setGravity(Gravity.CENTER_VERTICAL);
      return label;
   }

   /**
    * Truncates toward zero rather than rounding; e.g. 44 dp at density 2.75 gives 121 px, and 1 dp
    * at density 0.75 gives 0.
    */
   public final int toPx(int dp) {
      return (int)((float)dp * this.density);
   }

   /**
    * Sends one editing command to the current editor. Nothing is sent if the listener or the input
    * connection is null, yet the clipboard-type actions still end select mode at the bottom.
    */
   public final void performKeyAction(PanelKey action) {
      EditingListener listener = this.listener;
      if (listener != null) {
         boolean selecting = this.selecting;
         // The listener must be a ServiceEditingListener; any other EditingListener implementation
         // makes this cast throw ClassCastException.
         ServiceEditingListener serviceListener = (ServiceEditingListener)listener;
         KeybInputMethodService service = serviceListener.service;
         InputConnection connection = service.getCurrentInputConnection();
         if (connection != null) {
            JapaneseImeController session = service.session;
            if (session == null) {
               ObjectUtil.throwUninitialized("session");
               throw null;
            }

            // Committing first means the keys and menu actions below act after the pending
            // composition is finalised; a null session makes throwUninitialized raise before
            // anything is sent.
            session.commitComposition();
            // shift meta state while selecting
            int meta;
            if (selecting) {
               // 65 is shift on (1) plus left shift (64), as keys carry while Shift is held.
               meta = 65;
            } else {
               meta = 0;
            }

            // An editor extends the selection only while a Shift key (59, left shift) is down, so
            // in select mode the arrow and home/end keys (ordinals 0 to 5) are sent inside a
            // Shift press.
            boolean shiftHeld = selecting && action.ordinal() <= 5;
            if (shiftHeld) {
               connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 59));
            }

            // Ordinals 0 to 5 use the meta computed above and so behave differently in select
            // mode; ordinals 6 to 12 ignore select mode and use fixed meta states or none.
            switch (action.ordinal()) {
               case 0:
                  KeybInputMethodService.sendKey(connection, 21, meta);
                  break;
               case 1:
                  KeybInputMethodService.sendKey(connection, 22, meta);
                  break;
               case 2:
                  KeybInputMethodService.sendKey(connection, 19, meta);
                  break;
               case 3:
                  KeybInputMethodService.sendKey(connection, 20, meta);
                  break;
               case 4:
                  KeybInputMethodService.sendKey(connection, 122, meta);
                  break;
               case 5:
                  KeybInputMethodService.sendKey(connection, 123, meta);
                  break;
               case 6:
                  connection.performContextMenuAction(android.R.id.selectAll);
                  break;
               case 7:
                  connection.performContextMenuAction(android.R.id.cut);
                  break;
               case 8:
                  connection.performContextMenuAction(android.R.id.copy);
                  break;
               case 9:
                  connection.performContextMenuAction(android.R.id.paste);
                  break;
               case 10:
                  // ctrl+Z
                  KeybInputMethodService.sendKey(connection, 54, 12288);
                  break;
               case 11:
                  // ctrl+shift+Z
                  KeybInputMethodService.sendKey(connection, 54, 12353);
                  break;
               case 12:
                  KeybInputMethodService.sendKey(connection, 61, 0);
                  break;
               default:
                  Errors.noWhenBranchMatched();
                  return;
            }
            // Releases the Shift pressed before the switch, pairing it with that earlier down
            // event.
            if (shiftHeld) {
               connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 59));
            }
         }
      }

      // Select all, cut, copy and paste leave select mode even when no listener or connection was
      // available.
      if (action == PanelKey.SELECT_ALL || action == PanelKey.CUT || action == PanelKey.COPY || action == PanelKey.PASTE) {
         this.setSelecting(false);
      }

   }
}
