/*
 * Presents each key of the keyboard view's cached layout to accessibility services as a virtual
 * view whose id is the key's index in layoutCache.keys; with no cached layout the list is empty.
 * Hit testing, enumeration, node population and action handling all read that same list afresh, so
 * an id stays meaningful only while the layout is unchanged. Each node gets a spoken label derived
 * from the key type and live view state, plus the key's bounds and a click action. A click, or the
 * space key's extra language action, becomes a dispatch to the view's key listener.
 */
package unnamed;

import android.graphics.Rect;

import dev.me0w.keyb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class KeyboardAccessibilityHelper extends FocusNavigator {
    public final KeyboardView keyboardView;

    public KeyboardAccessibilityHelper(KeyboardView kv) {
        super(kv);
        this.keyboardView = kv;
    }

    /**
     * Scans keys in list order and returns the index of the first whose contains accepts the
     * point, so overlapping keys resolve to the earlier one; e.g. a point inside only the third
     * key yields 2. With no hit, Integer.MIN_VALUE is returned instead of the -1 left by the scan.
     */
    @Override
    public final int getVirtualViewAt(float f, float f2) {
        List list;
        KeyRowLayout keyLayoutContainer = keyboardView.layoutCache;
        if (keyLayoutContainer != null) {
            list = keyLayoutContainer.keys;
        } else {
            list = EmptyList.INSTANCE;
        }
        Iterator iterator = list.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (((PlacedKey) iterator.next()).contains(f, f2)) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            return i;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Adds ids 0 through size-1 in layout order, one per key; nothing is added when no layout is
     * cached.
     */
    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        List list;
        KeyRowLayout keyRowLayout = keyboardView.layoutCache;
        if (keyRowLayout != null) {
            list = keyRowLayout.keys;
        } else {
            list = EmptyList.INSTANCE;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    /**
     * Action 16 is the platform click action and sends the key itself to the listener; the
     * language action sends a language key instead. Only an id outside the key list, or any other
     * action, yields false; both handled actions report true even when no listener is set.
     */
    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2) {
        List list;
        KeyboardView keyboardView1 = keyboardView;
        KeyRowLayout keyRowLayout = keyboardView1.layoutCache;
        if (keyRowLayout != null) {
            list = keyRowLayout.keys;
        } else {
            list = EmptyList.INSTANCE;
        }
        PlacedKey placedKey = (PlacedKey) ListUtil.getOrNull(i, list);
        if (placedKey == null) {
            return false;
        }
        if (i2 == 16) {
            KeyDefinition keyDefinition = placedKey.key;
            KeyListener keyListener = keyboardView1.listener;
            if (keyListener != null) {
                KeyListener.dispatch(keyListener, keyDefinition, null);
                return true;
            }
        } else {
            if (i2 != R.id.action_switch_language) {
                return false;
            }
            KeyListener keyListener2 = keyboardView1.listener;
            if (keyListener2 != null) {
                // A fresh language key with an empty label is built here, so the action works from
                // whichever key exposes it.
                KeyListener.dispatch(keyListener2, new KeyDefinition(LanguageKeyType.INSTANCE, "", 0.0f, null, false, null, null, 2044), null);
            }
        }
        return true;
    }

    /**
     * An id with no key still gets an empty label and a 1x1 rect. Otherwise the label is chosen
     * from the key type below, with some labels depending on live shift, enter-label and katakana
     * state.
     */
    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfo node) {
        String str;
        List list;
        KeyboardView keyboardView1 = keyboardView;
        KeyRowLayout keyLayoutContainer = keyboardView1.layoutCache;
        if (keyLayoutContainer != null) {
            list = keyLayoutContainer.keys;
        } else {
            list = EmptyList.INSTANCE;
        }
        PlacedKey placedKey = (PlacedKey) ListUtil.getOrNull(i, list);
        if (placedKey == null) {
            node.setText("");
            node.setBoundsInParent(new Rect(0, 0, 1, 1));
            return;
        }
        KeyType keyType = placedKey.key.type;
        boolean z = keyType instanceof CharKeyType;
        SpaceKeyType spaceKeyType = SpaceKeyType.INSTANCE;
        if (z) {
            str = ((CharKeyType) keyType).text;
            // Comma, period and apostrophe get spoken names instead of the raw symbol.
            if (ObjectUtil.areEqual(str, ",")) {
                str = getLocalizedString(R.string.a11y_comma);
            } else if (ObjectUtil.areEqual(str, ".")) {
                str = getLocalizedString(R.string.a11y_period);
            } else if (ObjectUtil.areEqual(str, "'")) {
                str = getLocalizedString(R.string.a11y_apostrophe);
            } else if (str.length() == 1 && Character.isUpperCase(str.charAt(0))) {
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                lowerCase.getClass();
                str = getLocalizedString(R.string.a11y_capital, lowerCase);
            }
        } else {
            if (ObjectUtil.areEqual(keyType, ShiftKeyType.INSTANCE)) {
                ShiftState shift = keyboardView1.getShift();
                shift.getClass();
                // Every shift state other than OFF reads as shift on.
                str = getLocalizedString(shift != ShiftState.OFF ? R.string.a11y_shift_on : R.string.a11y_shift);
            } else if (ObjectUtil.areEqual(keyType, BackspaceKeyType.INSTANCE)) {
                str = getLocalizedString(R.string.a11y_delete);
            } else if (ObjectUtil.areEqual(keyType, EnterKeyType.INSTANCE)) {
                String enterLabel = keyboardView1.getEnterLabel();
                if (enterLabel != null) {
                    // Known icon names map to spoken actions; any other non-null label is spoken
                    // as the label itself, and a null label falls back to the generic enter text.
                    switch (enterLabel) {
                        case "icon:done":
                            str = getLocalizedString(R.string.a11y_done);
                            break;
                        case "icon:next":
                            str = getLocalizedString(R.string.a11y_next);
                            break;
                        case "icon:send":
                            str = getLocalizedString(R.string.a11y_send);
                            break;
                        case "icon:search":
                            str = getLocalizedString(R.string.a11y_search);
                            break;
                        case "icon:go":
                            str = getLocalizedString(R.string.a11y_go);
                            break;
                        default:
                            String enterLabel2 = keyboardView1.getEnterLabel();
                            enterLabel2.getClass();
                            str = enterLabel2;
                            break;
                    }
                } else {
                    str = getLocalizedString(R.string.a11y_enter);
                }
            } else if (ObjectUtil.areEqual(keyType, spaceKeyType)) {
                str = getLocalizedString(R.string.a11y_space);
            } else if (ObjectUtil.areEqual(keyType, LanguageKeyType.INSTANCE)) {
                str = getLocalizedString(R.string.a11y_switch_language);
            } else if (ObjectUtil.areEqual(keyType, EmojiKeyType.INSTANCE)) {
                str = getLocalizedString(R.string.a11y_emoji);
            } else if (keyType instanceof SwitchLayer) {
                String str2 = ((SwitchLayer) keyType).layer;
                // Layer names other than symbols and symbols2 are all announced as letters.
                if (str2.equals("symbols")) {
                    str = getLocalizedString(R.string.a11y_symbols);
                } else if (str2.equals("symbols2")) {
                    str = getLocalizedString(R.string.a11y_more_symbols);
                } else {
                    str = getLocalizedString(R.string.a11y_letters);
                }
            } else if (!(keyType instanceof CustomIdentity)) {
                TransferCurve.throwInternalError();
                return;
            } else {
                // Unknown custom keys are announced by their own name
                str = ((CustomIdentity) keyType).name;
                // Listed custom names get localized text, and kana mode also reflects whether
                // katakana is currently on.
                switch (str) {
                    case "cursorRight":
                        str = getLocalizedString(R.string.a11y_cursor_right);
                        break;
                    case "cycleBack":
                        str = getLocalizedString(R.string.a11y_previous_character);
                        break;
                    case "cursorLeft":
                        str = getLocalizedString(R.string.a11y_cursor_left);
                        break;
                    case "kanaMode":
                        boolean katakanaMode = keyboardView1.getKatakanaMode();
                        str = getLocalizedString(katakanaMode ? R.string.a11y_katakana_on : R.string.a11y_katakana);
                        break;
                    case "dakuten":
                        str = getLocalizedString(R.string.a11y_kana_modifier);
                        break;
                }
            }
        }
        node.setText(str);
        // The casts truncate float key edges to int. Every populated key gets the click action,
        // and only the space key also gets the custom language action, labeled with the same
        // switch-language text.
        node.setBoundsInParent(new Rect((int) placedKey.left, (int) placedKey.top, (int) placedKey.right, (int) placedKey.bottom));
        node.addAction(16);
        if (ObjectUtil.areEqual(keyType, spaceKeyType)) {
            node.addCustomAction(new NodeAction(null, R.id.action_switch_language, keyboardView1.getContext().getString(R.string.a11y_switch_language), null));
        }
        node.setClassName("android.widget.Button");
    }

    /**
     * Resolves a string from the view's context, formatting it with the given arguments when the
     * resource has placeholders.
     */
    public final String getLocalizedString(int i, Object... objArr) {
        String string = keyboardView.getContext().getString(i, Arrays.copyOf(objArr, objArr.length));
        string.getClass();
        return string;
    }
}
