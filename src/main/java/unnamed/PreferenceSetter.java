/*
 * One callback class serves many settings controls. kind selects the preference; invoke first puts
 * the new value into the shared MutableState so the UI sees it, then saves it in the store's
 * SharedPreferences under a fixed key, and always returns Unit. Theme and highlight changes also
 * bump ThemeChangeCounter.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceSetter implements UnaryFunction {
    public final PreferenceStore store;
    public final MutableState state;

    /**
     * Selects the branch in invoke: 0 through 28 map to specific settings, and any other value,
     * such as 29 or a negative byte, falls to default and writes typing.learning.
     */
    public final byte kind;

    public PreferenceSetter(final PreferenceStore store, final MutableState state, final byte kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object value) {
       byte m = kind;
       Unit result = Unit.INSTANCE;



        PreferenceStore store = this.store;
       MutableState state = this.state;


        switch (m){
            case 0: {
               // The cast throws ClassCastException if the caller passes a non-String; the theme
               // string is stored as is.
               String theme = (String) value;
               state.setValue(theme);
               // Each case opens its own editor, so one invoke writes exactly one key.
               SharedPreferences.Editor editor = store.prefs.edit();
               editor.putString("appearance.theme", theme);
               // apply updates the in-memory preferences at once and writes to disk in the
               // background, so invoke does not block the calling thread.
               editor.apply();
               ParcelableIntState trigger = ThemeChangeCounter.DEFAULT;
               // Bumping the shared counter after the write lets anything reading it react to the
               // new theme; the read and increment are not atomic.
               trigger.setIntValue(trigger.getIntValue() + 1);
               break;
            }
           case 1: {
               ThemeMode mode = (ThemeMode) value;
               state.setValue(mode);
               SharedPreferences.Editor editor = store.prefs.edit();
               // Enum settings are stored by name(), so renaming a ThemeMode constant would make
               // saved values no longer match.
               editor.putString("appearance.themeMode", mode.name());
               editor.apply();
               break;
           }
           case 2: {
               String highlight = (String) value;
               state.setValue(highlight);
               SharedPreferences.Editor editor = store.prefs.edit();
               // A null highlight removes the key instead of storing null, so later reads see the
               // key as absent.
               if (highlight == null) {
                   editor.remove("appearance.highlight");
               } else {
                   editor.putString("appearance.highlight", highlight);
               }
               editor.apply();
               // Highlight changes bump the same counter as theme changes.
               ParcelableIntState trigger = ThemeChangeCounter.DEFAULT;
               trigger.setIntValue(trigger.getIntValue() + 1);
               break;
           }
           case 3: {
               HeatmapStyle style = (HeatmapStyle) value;
               state.setValue(style);
               // Stored by constant name, like the other enum-valued settings.
               String name = style.name();
               SharedPreferences.Editor editor = store.prefs.edit();
               editor.putString("stats.heatmapStyle", name);
               editor.apply();
               break;
           }
           case 4: {
               // Unboxing throws NullPointerException on a null value; the boxed object, not the
               // primitive, goes into state.
               boolean enabled = (Boolean) value;
               state.setValue(value);
               // Boolean settings are written through CommonUtils.putBoolean rather than an inline
               // editor.
               CommonUtils.putBoolean(store.prefs, "privacy.typingStats", enabled);
               break;
           }
           case 5: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.numberRow", enabled);
               break;
           }
           case 6: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.voiceButton", enabled);
               break;
           }
           case 7: {
               // Unboxing requires a Float; a Double or Integer from the caller would throw
               // ClassCastException.
               float speed = (Float) value;
               state.setValue(value);
               SharedPreferences.Editor editor = store.prefs.edit();
               editor.putFloat("keyboard.popupSpeed", speed);
               editor.apply();
               break;
           }
           case 8: {
               FlickGuideMode guide = (FlickGuideMode) value;
               state.setValue(guide);
               SharedPreferences.Editor editor = store.prefs.edit();
               // Stored by name(); the enum constant names must stay stable for saved values to
               // keep matching.
               editor.putString("keyboard.flickGuide", guide.name());
               editor.apply();
               break;
           }
           case 9: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.flickOnly", enabled);
               break;
           }
           case 10: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.symbols", enabled);
               break;
           }
           case 11: {
               String currency = (String) value;
               state.setValue(currency);
               SharedPreferences.Editor editor = store.prefs.edit();
               // As with highlight, null removes the key rather than storing null.
               if (currency == null) {
                   editor.remove("keyboard.currency");
               } else {
                   editor.putString("keyboard.currency", currency);
               }
               editor.apply();
               break;
           }
           case 12: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.keyHints", enabled);
               break;
           }
           case 13: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.keyPreview", enabled);
               break;
           }
           case 14: {
               FeedbackHandle vibration = (FeedbackHandle) value;
               state.setValue(vibration);
               SharedPreferences.Editor editor = store.prefs.edit();
               // The vibration setting is saved by the handle's name().
               editor.putString("keyboard.vibration", vibration.name());
               editor.apply();
               break;
           }
           case 15: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.sound", enabled);
               break;
           }
           case 16: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "keyboard.editingButton", enabled);
               break;
           }
           case 17: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.suggestions", enabled);
               break;
           }
           case 18: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.doubleSpacePeriod", enabled);
               break;
           }
           case 19: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.spaceAfterPunctuation", enabled);
               break;
           }
           case 20: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.capitalizeEverywhere", enabled);
               break;
           }
           case 21: {
               Dp punctuation = (Dp) value;
               state.setValue(punctuation);
               SharedPreferences.Editor editor = store.prefs.edit();
               // Punctuation is typed as Dp here and saved through its name().
               editor.putString("ja.punctuation", punctuation.name());
               editor.apply();
               break;
           }
           case 22: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "ja.fullWidthSpace", enabled);
               break;
           }
           case 23: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.multilingual", enabled);
               break;
           }
           case 24: {
               Mode autocorrect = (Mode) value;
               state.setValue(autocorrect);
               SharedPreferences.Editor editor = store.prefs.edit();
               // Autocorrect is saved as the Mode constant's name.
               editor.putString("typing.autocorrect", autocorrect.name());
               editor.apply();
               break;
           }
           case 25: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.prediction", enabled);
               break;
           }
           case 26: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               // This is the only case that hands the value to a store method instead of writing a
               // key here.
               store.setContactNames(enabled);
               break;
           }
           case 27: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.glide", enabled);
               break;
           }
           case 28: {
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.emojiSuggestions", enabled);
               break;
           }
           default: {
               // This branch catches every kind outside 0..28 as well as the learning toggle
               // itself.
               boolean enabled = (Boolean) value;
               state.setValue(value);
               CommonUtils.putBoolean(store.prefs, "typing.learning", enabled);
               break;
           }
            }


        // Always Unit, because the callback returns nothing meaningful.
        return result;
    }
}
