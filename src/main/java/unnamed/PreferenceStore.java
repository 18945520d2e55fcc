package unnamed;

import android.content.SharedPreferences;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Typed layer over the raw [SharedPreferences]. The getters return
// defaults when a key is missing, and unknown or out-of-range stored
// values are treated as if the key were absent.
public final class PreferenceStore {
    public final SharedPreferences prefs;

    /// Language codes derived from the OS locales at runtime. Used
    /// as the fallback when the user hasn't picked any language yet.
    public static List getSystemLanguages() {
        final LocaleList locales = LocaleList.getDefault();
        final List result = new ArrayList();
        final IntRange range = FloatClamp.until(0, locales.size());
        final Iterator iterator = range.iterator();
        while (true) {
            final IntIter it = (IntIter) iterator;
            if (!it.hasNext) break;
            final int i = it.nextInt();
            final LanguageEntry entry =
                LanguageLookup.find(locales.get(i).getLanguage());
            final String mapped = entry != null ? entry.code : null;
            if (mapped != null) result.add(mapped);
        }
        final List unique = ListUtil.copyOf(result);
        return unique.isEmpty() ? CollectionUtil.singletonList("") : unique;
    }

    public String getTheme() {
        final String result = prefs.getString("appearance.theme", null);
        return result != null ? result : "hairline";
    }

    public float getPopupSpeed() {
        final float result = prefs.getFloat("keyboard.popupSpeed", 2.0f);
        return allowedScales.contains(result) ? result : 2.0f;
    }

    public FlickGuideMode getFlickGuide() {
        String raw = prefs.getString("keyboard.flickGuide", null);
        final FlickGuideMode result;
        if (raw == null) raw = "";
        Object value;
        try {
            value = FlickGuideMode.valueOf(raw);
        } catch (Throwable ignored) {
            value = new Failure(ignored);
        }
        result = value instanceof Failure ? FlickGuideMode.PRESSED : (FlickGuideMode) value;
        return result;
    }

    public Dp getPunctuation() {
        String raw = prefs.getString("ja.punctuation", null);
        final Dp result;
        if (raw == null) raw = "";
        Object value;
        try {
            value = Dp.valueOf(raw);
        } catch (Throwable ignored) {
            value = new Failure(ignored);
        }
        result = value instanceof Failure ? Dp.TOUTEN : (Dp) value;
        return result;
    }

    public String getCurrentLanguage() {
        final String stored = prefs.getString("language.current", null);
        final List enabled = getEnabledLanguages();
        if (stored != null) {
            return enabled.contains(stored) ? stored
                    : (String) ListUtil.first(enabled);
        }
        return (String) ListUtil.first(enabled);
    }

    public void setCurrentLanguage(final String code) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language.current", code);
        editor.apply();
    }

    public List getEnabledLanguages() {
        final String stored = prefs.getString("languages", null);
        final List result;
        if (stored != null) {
            final List tokens = Chars.split(stored, new char[]{','}, 6);
            final List filtered = new ArrayList();
            for (final Object s : tokens) {
                if (LanguageLookup.find((String) s) != null) {
                    filtered.add(s);
                }
            }
            result = filtered.isEmpty() ? CollectionUtil.singletonList("") : filtered;
        } else {
            result = getSystemLanguages();
        }
        return result;
    }

    public void setEnabledLanguages(final List codes) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.getClass();
        final String joined = ListUtil.join(codes, ",", null, null, null, 62);
        editor.putString("languages", joined);
        editor.apply();
    }

    public Mode getAutocorrectForLanguage(final String code) {
        final String value = prefs.getString(
            "typing.autocorrect." + code, null);
        if (value != null) {
            Object parsed;
            try {
                parsed = Mode.valueOf(value);
            } catch (Throwable ignored) {
                parsed = new Failure(ignored);
            }
            final Mode langValue = parsed instanceof Failure ? null : (Mode) parsed;
            if (langValue != null) return langValue;
        }
        return getAutocorrect();
    }

    public void setAbbreviations(final List usages) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.getClass();
        editor.putString("", ListUtil.join(usages, "", null, null, null, 62));
        editor.apply();
    }

    public String getLayout(final String code) {
        final LanguageEntry entry = LanguageLookup.find(code);
        if (entry == null) return "latin/qwerty";
        final String value = prefs.getString("layout." + code, null);
        final String langValue;
        if (value != null) {
            langValue = entry.layouts.contains(value) ? value : null;
        } else {
            langValue = entry.defaultLayout;
        }
        return langValue != null ? langValue : entry.defaultLayout;
    }

    public Mode getAutocorrect() {
        String raw = prefs.getString("typing.autocorrect", null);
        final Mode result;
        if (raw == null) raw = "";
        Object value = null;
        try {
            value = Mode.valueOf(raw);
        } catch (Throwable ignored) {
            value = new Failure(ignored);
        }
        result = value instanceof Failure ? Mode.MODEST : (Mode) value;
        return result;
    }

    public FeedbackHandle getVibration() {
        String raw = prefs.getString("keyboard.vibration", null);
        final FeedbackHandle result;
        if (raw == null) raw = "";
        Object value;
        try {
            value = FeedbackHandle.valueOf(raw);
        } catch (Throwable ignored) {
            value = new Failure(ignored);
        }
        result = value instanceof Failure ? FeedbackHandle.NORMAL : (FeedbackHandle) value;
        return result;
    }

    public String getHighlight() {
        final String result = prefs.getString("appearance.highlight", null);
        return result;
    }

    public ThemeMode getThemeMode() {
        String raw = prefs.getString("appearance.themeMode", null);
        final ThemeMode result;
        if (raw == null) raw = "";
        Object value = null;
        try {
            value = ThemeMode.valueOf(raw);
        } catch (Throwable ignored) {
            value = new Failure(ignored);
        }
        result = value instanceof Failure ? ThemeMode.SYSTEM : (ThemeMode) value;
        return result;
    }

    public boolean isPersonalised() {
        final boolean result = prefs.getBoolean("typing.personalise", true);
        return result;
    }

    public boolean isLearningEnabled() {
        final boolean result = prefs.getBoolean("typing.learning", true);
        return result;
    }

    public Set getIncognitoApps() {
        final Set result = prefs.getStringSet("privacy.incognitoApps", null);
        return result != null ? ListUtil.toSet(result) : EmptySet.INSTANCE;
    }

    public Set getPackUpdates() {
        final Set result = prefs.getStringSet("packs.updates", null);
        return result != null ? ListUtil.toSet(result) : EmptySet.INSTANCE;
    }

    public Map getAbbreviations() {
        final String raw = prefs.getString("emoji.tones", null);
        final Map result;
        if (raw != null) {
            final List usages = Chars.split(raw, new char[]{'\u0001'}, 6);
            final List usage = new ArrayList();
            for (final Object opt : usages) {
                final List split = Chars.split((String) opt, new char[]{'\u0002'}, 6);
                final List name = (split.size() == 2 && ((CharSequence) split.get(0)).length() > 0)
                    ? split : null;
                final JamoPair pair = (JamoPair) ((name != null) ? ((Object) new JamoPair(name.get(0), name.get(1))) : null);
                if (pair != null) usage.add(pair);
            }
            result = MapUtils.mapOfPairs(usage);
        } else
            result = EmptyMap.INSTANCE;
        return result;
    }

    public List getNonEmptyEntries() {
        final String raw = prefs.getString("", null);
        final List result;
        if (raw != null) {
            final List usages = Chars.split(raw, new char[]{}, 6);
            final List usage = new ArrayList();
            for (final Object s : usages) {
                if (((String) s).length() > 0) usage.add(s);
            }
            result = usage;
        } else
            result = EmptyList.INSTANCE;
        return result;
    }

    // ─── Writers ─────────────────────────────────────────────────────────

    public void setIncognitoApps(final Set apps) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.getClass();
        editor.putStringSet("privacy.incognitoApps", apps);
        editor.apply();
    }

    public void setContactNames(final boolean enabled) {
        CommonUtils.putBooleanPref(prefs, "typing.contactNames", enabled);
    }

    public void bumpLearnedGeneration() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("typing.learnedGeneration", prefs.getInt("typing.learnedGeneration", 0) + 1);
        editor.apply();
    }

    // ─── Companion: instance + statics ───────────────────────────────────

    public PreferenceStore(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static volatile PreferenceStore instance;

    public static final SettingsCompanion Companion = new SettingsCompanion();

    /** The one PreferenceStore (AppUpdateManager.kt calls it as PreferenceStore.getInstance(context)). */
    public static PreferenceStore getInstance(android.content.Context context) {
        return Companion.get(context);
    }

    public static final List allowedScales = CollectionUtil.listOf(
        new Float[]{ 1.0f, 1.5f, 2.0f });

    public static final Set fixedKeys = ArrayCopy.toSet(
        new String[]{
            "", "emoji.tones",
            "stats.heatmapStyle",
            "packs.firstSyncDone",
            "language.current",
        });

    /// Preference keys this IME reads or writes.
    public static final Set knownKeys = ArrayCopy.toSet(new String[]{
        "keyboard.flickOnly",
        "keyboard.editingButton",
        "keyboard.voiceButton",
        "languages",
        "language.current",
        "typing.suggestions",
        "typing.autocorrect",
        "typing.multilingual",
        "privacy.incognitoApps",
        "privacy.clipboardHistory",
        "packs.updates",
        "typing.prediction",
        "typing.learning",
        "typing.personalise",
        "privacy.typingStats",
        "typing.glide",
        "typing.doubleSpacePeriod",
        "keyboard.vibration",
        "keyboard.sound",
        "keyboard.keyPreview",
        "keyboard.popupSpeed",
        "keyboard.keyHints",
        "keyboard.flickGuide",
        "ja.punctuation",
        "ja.fullWidthSpace",
        "appearance.keyHeight",
        "appearance.theme",
        "appearance.highlight",
        "appearance.themeMode",
        "appearance.bottomPadding",
        "appearance.letterSize",
        "keyboard.numberRow",
        "keyboard.symbols",
        "typing.capitalizeEverywhere",
        "typing.spaceAfterPunctuation",
        "",
        "stats.heatmapStyle",
        "packs.firstSyncDone",
        "emoji.tones",
        "typing.emojiSuggestions",
    });
}
