/*
 * Runs the Android keyboard service: it builds the keyboard view, sets up a typing session for
 * each editor field from that field's input type and the user's preferences, and sends on-screen
 * taps and, while a physical keyboard is attached, hardware key events into one shared session
 * controller. onCreate creates the preference store, the input-connection helper, the session
 * controller and the word and Japanese engines, and everything after it reads those.
 * onCreateInputView and onStartInputView store the field's EditorInfo and call applyLanguage,
 * which picks the layout, composer and per-field flags and then calls refreshSessionMode to
 * connect the suggestion and conversion providers. onFinishInputView and onDestroy commit any
 * composition and write the learned stores to disk. The state that ties these together lives in
 * the service's fields: editorInfo, currentLanguage, layout, hardwareKeyboardActive and the
 * session controller.
 */
package dev.me0w.keyb.ime;

import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputType;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InlineSuggestion;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.view.inputmethod.InlineSuggestionsResponse;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import dev.me0w.keyb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.Launcher;
import unnamed.PackSetup;
import unnamed.Dp;
import unnamed.PackUpdater;
import unnamed.KanaInputPart;
import unnamed.Composer;
import unnamed.KeyboardTheme;
import unnamed.KeyRowLayout;
import unnamed.DictionaryPrefetch;
import unnamed.ServiceRunnable;
import unnamed.DecayingCache;
import unnamed.KanaConverter;
import unnamed.TapLog;
import unnamed.StripContent;
import unnamed.EmptyList;
import unnamed.WordEngine;
import unnamed.PersistentWordStats;
import unnamed.EmptyMap;
import unnamed.EngineCallback;
import unnamed.CompositionEdit;
import unnamed.KeyDefinition;
import unnamed.LazyValue;
import unnamed.ClockFunction;
import unnamed.LayoutStats;
import unnamed.ShiftState;
import unnamed.EmojiCatalog;
import unnamed.EmojiIndex;
import unnamed.EmojiSearchController;
import unnamed.Clip;
import unnamed.BackspaceKeyType;
import unnamed.KeyListener;
import unnamed.EmptySet;
import unnamed.CommonUtils;
import unnamed.UsageStatsStore;
import unnamed.InlineCallback;
import unnamed.IntRef;
import unnamed.KeyboardLayoutLoader;
import unnamed.FloatClamp;
import unnamed.SlipModel;
import unnamed.CustomIdentity;
import unnamed.GlyphAccumulator;
import unnamed.InputCompat;
import unnamed.ClipHistory;
import unnamed.CacheCleanupAction;
import unnamed.CurrencySymbols;
import unnamed.EditingPanel;
import unnamed.KeyboardMode;
import unnamed.EnterKeyType;
import unnamed.KeyboardView;
import unnamed.Arguments;
import unnamed.InputTypes;
import unnamed.VoiceInputController;
import unnamed.FileBackedCache;
import unnamed.FileStore;
import unnamed.InputConnectionHelper;
import unnamed.ThemePresets;
import unnamed.DiskCleanupAction;
import unnamed.EmojiPickerView;
import unnamed.TypingLogWriter;
import unnamed.CorrectionLog;
import unnamed.CursorSelection;
import unnamed.SpaceKeyType;
import unnamed.InputPartFactory;
import unnamed.KeyLayer;
import unnamed.PreferenceStore;
import unnamed.CountingMemory;
import unnamed.ServiceAction;
import unnamed.TaggedHolder; import unnamed.PlatformLookup;
import unnamed.ArrayCopy;
import unnamed.ListUtil;
import unnamed.CharKeyType;
import unnamed.KeyboardActionHandler;
import unnamed.WordFrequencySaver;
import unnamed.CollectionUtil;
import unnamed.KeyType;
import unnamed.FlickGuideMode;
import unnamed.PackInstaller;
import unnamed.JapaneseInput;
import unnamed.PlacedKey;
import unnamed.PrefsChangeListener;
import unnamed.WordFrequencyStore;
import unnamed.JapaneseImeController;
import unnamed.KeybCompanion;
import unnamed.KeyboardLayout;
import unnamed.EmptySuggestionSource;
import unnamed.WordCountsFactory;
import unnamed.ByteComparator;
import unnamed.LazyValue;
import unnamed.ClipboardController;
import unnamed.ImeListenerAdapter;
import unnamed.LanguageEntry;
import unnamed.Lexicon;
import unnamed.Chars;
import unnamed.PackStoreCompanion;
import unnamed.JamoPair;
import unnamed.KeyboardContainerView;
import unnamed.LookupSource;
import unnamed.PersonalDictFactory;
import unnamed.LanguageLookup;
import unnamed.MapUtils;
import unnamed.ToolStripView;
import unnamed.TransferCurve;
import unnamed.PackStore;
import unnamed.LegacyInsetsController;
import unnamed.KeyRowSpec;
import unnamed.UserDictionary;
import unnamed.ApiInsetsController30;
import unnamed.SuggestionController;
import unnamed.Drawings;
import unnamed.ApiInsetsController35;
import unnamed.HapticFeedbackHelper;
import unnamed.PackFile;
import unnamed.FactoryLazy;
import unnamed.StatKey;
import unnamed.FullWidthMapper;

/**
 * The keyboard service: builds the input view, configures the typing session for each field and
 * interprets hardware keys while a physical keyboard is attached.
 */
public final class KeybInputMethodService extends InputMethodService implements KeyListener {
  public static final KeybCompanion Companion = new KeybCompanion();
  /** Delays for the repeated attempts to show the window after a hardware keyboard appears. */
  public static final long[] RETRY_DELAYS_MS = {300L, 1000L, 2500L};
  /** Layouts used for a script while typing on a hardware keyboard. */
  public static final Map LAYOUT_BY_LANGUAGE =
      MapUtils.mapOf(new JamoPair("ja", "ja/romaji"), new JamoPair("ko", "ko/dubeolsik"));
  public boolean inputStarted;
  /** A settings reload (PackInstaller mode 2) is posted and not yet run. */
  public boolean reloadPending;
  /** typing.learnedGeneration and typing.contactNames as the engines were last loaded with. */
  public int learnedGeneration;
  public boolean contactNames;
  /**
   * True while Launcher reports the device as locked at creation. onStartInputView clears it on
   * the first start after unlock and then schedules pack work and reopens the learned stores.
   * While it is set, updateDictionaryStatus never reports a missing dictionary.
   */
  public boolean needsSetup;
  /** Whether a hardware keyboard was attached when the current layout was chosen. */
  public boolean hardwareKeyboardActive;
  /** Touch position inside the last tapped key, relative to its size. */
  public float[] pendingTouchOffset;
  /**
   * Set by applyLanguage for every field. It is null when the voice button preference is off, the
   * numbers layout is showing or the field is a password field. The "mic" tool appears only when
   * it is non-null.
   */
  public VoiceInputController voiceInput;
  public KeyboardContainerView inputView;
  /**
   * Controller that owns the composition, the candidate list, shift state and the current layer.
   * Key handling, selection updates and session resets all go through it.
   */
  public JapaneseImeController session;
  /**
   * Tracks the field's selection and the selection our own edits expect, which onUpdateSelection
   * compares to decide whether the user moved the cursor.
   */
  public InputConnectionHelper editor;
  public PreferenceStore prefs;
  public WordEngine wordPredictor;
  public JapaneseInput ja;
  public ClipboardController clipboardMonitor;
  public EmojiSearchController emojiSearch;
  /**
   * Stored by onStartInputView before applyLanguage runs. Before the first start it is null, and
   * the code then treats the input type as 0 and allows learning.
   */
  public EditorInfo editorInfo;
  /**
   * Signature of the layout last built by applyLanguage. onCreateInputView sets it to null so that
   * the new view always gets a freshly built layout.
   */
  public String lastLayoutKey;
  /**
   * The layout currently shown. Several checks read its kind, and the value "num" turns off
   * suggestions, glide, the space label, the edit tool and the voice tool.
   */
  public KeyboardLayout layout;
  /**
   * Created lazily by stats(). It is reset to null on unlock so that the next call reopens it with
   * a backing file.
   */
  public UsageStatsStore typingStats;
  public TypingLogWriter typingLog;
  public boolean typingLogEnabled;
  /**
   * Collects taps, word ends and autocorrect undos for the typing statistics. applyLanguage sets
   * its layout name, number-row flag, orientation and enabled flag for each field.
   */
  public GlyphAccumulator typingRecorder;
  public boolean inputSessionActive;
  /**
   * Builds KeyboardLayout objects from a layout key plus extra rows and options. It is called only
   * when the layout signature changes.
   */
  public final KeyboardLayoutLoader layoutBuilder = new KeyboardLayoutLoader();
  /**
   * The language in use until applyLanguage is first called, taken as the first entry of
   * LanguageLookup.languages.
   */
  public LanguageEntry currentLanguage = (LanguageEntry) ListUtil.first(LanguageLookup.languages);
  /**
   * Holds the EmojiCatalog. applyLanguage checks its raw value against UNINITIALIZED so that the
   * check alone never forces the catalog to load.
   */
  public final LazyValue emojiDataLazy;
  /** What emoji search looks through; built by loadEmojiSearch. */
  public volatile EmojiIndex emojiIndex;
  /**
   * Registered on the preference store in onCreate and unregistered in onDestroy.
   */
  public final PrefsChangeListener prefsChangeListener;
  /**
   * Bound to the main looper. It runs the delayed show-window retries and the task posted when
   * input starts.
   */
  public final Handler mainHandler;
  /**
   * Language codes whose dictionary is being downloaded. updateDictionaryStatus uses it to choose
   * between the downloading message and the missing message.
   */
  public final HashSet downloadingLanguages;
  public int lastSubtypeIndex;
  /**
   * Opened on each fresh onStartInputView while the device is unlocked. When it is locked, an
   * empty FileStore without a file is used in its place.
   */
  public final FactoryLazy personalDictionaryLazy;
  /**
   * Starts as an empty store with no file. applyLanguage keeps autocorrect available while its
   * values are not empty, even with suggestions turned off.
   */
  public FileStore personalDictionary;
  /**
   * Store of e-mail address use counts, read for address suggestions in applyLanguage and updated
   * by onFinishInput.
   */
  public final FactoryLazy wordCountsLazy;
  /** Text of the current e-mail field, stored as an address when input finishes. */
  public String emailFieldText;
  /**
   * Supplies the FullWidthMapper that onKeyDown uses to interpret hardware keys. Its handledKeys
   * set is shared with onKeyUp so that down and up events are consumed in pairs.
   */
  public final LazyValue hardwareKeyHandlerLazy;
  /**
   * Task that applies held strip content. showStripContent removes it before every update and
   * posts it again only when a prediction has to wait.
   */
  public final PackInstaller stripUpdateTask;
  public final PackInstaller pendingTask;
  public final ImeListenerAdapter imeListener;

  /**
   * Only creates lazy holders and plain collections. prefs and the engines do not exist until
   * onCreate, so nothing here may read them.
   */
  public KeybInputMethodService() {
    ServiceAction emojiDataFactory = new ServiceAction(this, (byte) 11);
    emojiDataLazy = new LazyValue(emojiDataFactory);
    prefsChangeListener = new PrefsChangeListener(this);
    mainHandler = new Handler(Looper.getMainLooper());
    downloadingLanguages = new HashSet();
    lastSubtypeIndex = -1;
    personalDictionaryLazy = new FactoryLazy(new ServiceAction(this, (byte) 12), PersonalDictFactory.INSTANCE);
    personalDictionary = new FileStore(null);
    wordCountsLazy = new FactoryLazy(new ServiceAction(this, (byte) 13), WordCountsFactory.INSTANCE);
    emailFieldText = "";
    ServiceAction keyHandlerFactory = new ServiceAction(this, (byte) 14);
    hardwareKeyHandlerLazy = new LazyValue(keyHandlerFactory);
    stripUpdateTask = new PackInstaller(this, (byte) 5);
    pendingTask = new PackInstaller(this, (byte) 6);
    imeListener = new ImeListenerAdapter(this);
  }

  /** Sends a key down and up with the given meta state. */
  public static final void sendKey(InputConnection connection, int keyCode, int metaState) {
    // Both events carry the same uptime as their down and event times and a repeat count of 0.
    // Action 0 is the key down and action 1 is the key up.
    long uptimeMillis = SystemClock.uptimeMillis();
    connection.sendKeyEvent(new KeyEvent(uptimeMillis, uptimeMillis, 0, keyCode, 0, metaState));
    connection.sendKeyEvent(new KeyEvent(uptimeMillis, uptimeMillis, 1, keyCode, 0, metaState));
  }

  /**
   * Writes to static fields of HapticFeedbackHelper, so the settings apply process-wide. onCreate
   * calls this after setting the vibrator and audio manager on the helper. Sound defaults to off.
   */
  public final void applyFeedbackSettings() {
    HapticFeedbackHelper.feedbackMode = prefs.getVibration();
    HapticFeedbackHelper.soundEnabled = prefs.prefs.getBoolean("keyboard.sound", false);
  }

  /**
   * Without an input view, the per-view settings (key height default 52 dp, preview, popup speed,
   * flick guide, flick-only, hints default on, bottom padding default 0) are skipped. The theme
   * and navigation bar steps below still run.
   */
  public final void applyAppearance() {
    if (this.inputView != null) {
      KeyboardView keyboard = this.requireInputView().getKeyboard();
      float keyHeight = prefs.prefs.getFloat("appearance.keyHeight", 52.0F);
      keyboard.setRowHeightDp(keyHeight);
      KeyboardView keyboard1 = this.requireInputView().getKeyboard();
      boolean keyPreview = prefs.prefs.getBoolean("keyboard.keyPreview", false);
      keyboard1.setKeyPreviewEnabled(keyPreview);
      KeyboardView keyboard2 = this.requireInputView().getKeyboard();
      float popupSpeed = prefs.getPopupSpeed();
      keyboard2.setPopupSpeed(popupSpeed);
      KeyboardView keyboard3 = this.requireInputView().getKeyboard();
      FlickGuideMode flickGuide = prefs.getFlickGuide();
      keyboard3.setFlickGuide(flickGuide);
      KeyboardView keyboard4 = this.requireInputView().getKeyboard();
      boolean flickOnly = prefs.prefs.getBoolean("keyboard.flickOnly", false);
      keyboard4.setFlickOnly(flickOnly);
      KeyboardView keyboard5 = this.requireInputView().getKeyboard();
      boolean keyHints = prefs.prefs.getBoolean("keyboard.keyHints", true);
      keyboard5.setShowHints(keyHints);
      KeyboardContainerView container = this.requireInputView();
      float bottomPadding = prefs.prefs.getFloat("appearance.bottomPadding", 0.0F);
      container.setBottomPaddingDp(bottomPadding);
    }
    // The theme mode picks light or dark, falling back to the system night mode.
    boolean systemDark = (this.getResources().getConfiguration().uiMode & 0x30) == 0x20;
    String custom = prefs.getTheme();
    int mode = prefs.getThemeMode().ordinal();
    boolean dark;
    // Ordinal 0 follows the system night mode, ordinal 1 forces light and ordinal 2 forces dark.
    if (mode == 0) {
      dark = systemDark;
    } else if (mode == 1) {
      dark = false;
    } else if (mode == 2) {
      dark = true;
    } else {
      TransferCurve.noWhenBranchMatched();
      return;
    }
    KeyboardTheme theme = ThemePresets.themeWithAccent(this, custom, dark, prefs.getHighlight());
    // The theme that is applied is a copy carrying appearance.letterSize, which defaults to 22.
    KeyboardTheme sizedTheme = KeyboardTheme.copy(theme, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        prefs.prefs.getFloat("appearance.letterSize", 22.0F), null, 0, 0, null, 4190207);
    this.requireInputView().setTheme(sizedTheme);
    // The navigation bar takes the keyboard background color, and its icons are set light exactly
    // when the theme is not dark. The insets controller is picked by SDK level: 35 and above, 30
    // to 34, or older.
    Window token = this.getWindow().getWindow();
    if (token != null) {
      token.setNavigationBarColor(sizedTheme.backgroundColor);
      token.getDecorView();
      int sdk = Build.VERSION.SDK_INT;
      (sdk >= 35 ? new ApiInsetsController35(token)
          : sdk >= 30 ? new ApiInsetsController30(token)
          : new LegacyInsetsController(token)).setLightNavigationBars(!sizedTheme.dark);
    }
  }

  /** Connects the word and Japanese engines to the session for the current language and field. */
  public final void refreshSessionMode() {
    // The numbers layout detaches both the suggestion and conversion providers, turns off glide
    // and returns before updateDictionaryStatus.
    KeyboardLayout currentLayout = this.layout;
    boolean numberLayout = Objects.equals(currentLayout != null ? currentLayout.kind : null, "num");
    boolean glide = false;
    if (numberLayout) {
      JapaneseImeController controller = this.session;
      controller.suggestionClient = null;
      controller.refreshProviders();
      JapaneseImeController controller1 = this.session;
      controller1.dictionaryLookup = null;
      controller1.refreshProviders();
      requireInputView().getKeyboard().setGlideEnabled(false);
      return;
    }
    boolean suggestionsSet = false;
    // Word suggestions are attached only for a non-Japanese script with a layout, a composer that
    // is a LookupSource, and typing.suggestions on.
    if (!Objects.equals(this.currentLanguage.script, "ja") && currentLayout != null) {
      JapaneseImeController controller = this.session;
      if (controller.composer instanceof LookupSource
          && prefs.prefs.getBoolean("typing.suggestions", true)) {
        WordEngine engine = this.wordPredictor;
        // touchTyping reads hardwareKeyboardActive, which applyLanguage assigns just before
        // calling this method, so the value matches the current field.
        engine.learningAllowed = isLearningAllowed();
        engine.touchTyping = !hardwareKeyboardActive;
        EditorInfo info = this.editorInfo;
        boolean suggestAllowed;
        if (info != null) {
          // Example: a number password field has variation bits 0x10, the same value as the text
          // URI variation, so the outer test matches; its class is not text, so suggestAllowed
          // ends up false. A plain text field carrying the no-suggestions flag also ends up false.
          int inputType = info.inputType;
          // A field with the no-suggestions flag or the URI variation gets suggestions only if it
          // is a text field whose variation is URI, or web edit text with that flag. All other
          // fields get them.
          if ((inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0
              || (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_URI) {
            if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
              int variation = inputType & InputType.TYPE_MASK_VARIATION;
              suggestAllowed = variation == InputType.TYPE_TEXT_VARIATION_URI
                  || variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
                  && (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0;
            } else {
              suggestAllowed = false;
            }
          } else {
            suggestAllowed = true;
          }
        } else {
          suggestAllowed = true;
        }
        engine.correctionEnabled = suggestAllowed;
        Iterable otherLanguages;
        // With multilingual typing, every enabled Latin-script language is a candidate secondary
        // pack. The current language is removed from that list later, and Korean gets no secondary
        // packs.
        if (prefs.prefs.getBoolean("typing.multilingual", true)) {
          ArrayList latinLanguages = new ArrayList();
          for (Object item : prefs.getEnabledLanguages()) {
            LanguageEntry entry = LanguageLookup.find((String) item);
            if (Objects.equals(entry != null ? entry.script : null, "latin")) {
              latinLanguages.add(item);
            }
          }
          otherLanguages = latinLanguages;
        } else {
          otherLanguages = EmptyList.INSTANCE;
        }
        String language = this.currentLanguage.code;
        SuggestionController provider;
        synchronized (engine.lock) {
          // Only Korean turns on transliteration.
          engine.transliterate = language.equals("ko");
          engine.currentLayout = currentLayout;
          // The previous language's stores are flushed before openPack replaces them. All
          // engine changes here happen while holding engine.lock.
          if (!Objects.equals(engine.currentPack, language)) {
            UserDictionary userDictionary = engine.learnedWords;
            if (userDictionary != null) {
              userDictionary.flush();
            }
            DecayingCache decayingCache = engine.personalWords;
            if (decayingCache != null) {
              decayingCache.flush();
            }
            SlipModel packCache = engine.slipModel;
            if (packCache != null) {
              packCache.save();
            }
            PersistentWordStats wordStats = engine.toleranceModel;
            if (wordStats != null) {
              wordStats.saveIfDirty();
            }
            engine.currentPack = language;
            engine.openPack(language);
          }
          // The state and the engine are rebuilt, and the generation counter raised, on every
          // call, even when the pack did not change. The engine is null when the pack has no word
          // index.
          engine.state = engine.buildState();
          Lexicon dictionaryFile = engine.wordIndex;
          engine.engine = dictionaryFile != null ? engine.createEngine(dictionaryFile) : null;
          engine.generation++;
          List secondary;
          if (engine.transliterate) {
            secondary = EmptyList.INSTANCE;
          } else {
            ArrayList filtered = new ArrayList();
            for (Object item : otherLanguages) {
              if (!Objects.equals((String) item, language)) {
                filtered.add(item);
              }
            }
            secondary = filtered;
          }
          engine.syncPacks(secondary);
          // The session gets the engine's runnable only when an engine exists, so a language
          // without a word index leaves it without a suggestion client.
          provider = engine.engine != null ? engine.runnable : null;
        }
        controller.suggestionClient = provider;
        controller.refreshProviders();
        suggestionsSet = true;
      }
    }
    if (!suggestionsSet) {
      JapaneseImeController controller = this.session;
      controller.suggestionClient = null;
      controller.refreshProviders();
    }
    JapaneseImeController controller = this.session;
    PlatformLookup conversion = null;
    // The first Japanese use enables and loads the Japanese engine. Conversion is attached only
    // once its dictionary is non-null, and a call made before then leaves dictionaryLookup null.
    if (Objects.equals(this.currentLanguage.script, "ja")) {
      JapaneseInput japanese = this.ja;
      if (!japanese.enabled) {
        japanese.enabled = true;
        japanese.load();
      }
      if (japanese.dictionary != null) {
        conversion = japanese.provider;
      }
    }
    controller.dictionaryLookup = conversion;
    controller.refreshProviders();
    this.ja.learningAllowed = isLearningAllowed();
    KeyboardView keyboard = requireInputView().getKeyboard();
    // Glide needs a Latin script, an attached suggestion client and the typing.glide preference,
    // which defaults to on.
    if (Objects.equals(this.currentLanguage.script, "latin")
        && this.session.suggestionClient != null
        && prefs.prefs.getBoolean("typing.glide", true)) {
      glide = true;
    }
    keyboard.setGlideEnabled(glide);
    updateDictionaryStatus();
  }

  /** The keyboard view, created during input-view setup. */
  public final KeyboardContainerView requireInputView() {
    return inputView;
  }

  /** True when a hardware keyboard is attached and not hidden. */
  public final boolean isHardwareKeyboardActive() {
    // Configuration.keyboard 1 means no keys and hardKeyboardHidden 2 means hidden. A keyboard
    // that is attached and open reports other values, so the result is true.
    Configuration configuration = getResources().getConfiguration();
    return configuration.keyboard != 1 && configuration.hardKeyboardHidden != 2;
  }

  /** The enabled languages' labels and the current one's index, or null when only one is enabled. */
  public final JamoPair buildLanguageToggle() {
    // Example: with enabled [en, ja] and current ja, the result is the two labels with index 1. A
    // current code that is not in the list gives index 0, and a code with no label entry is shown
    // as the code itself.
    List enabled = prefs.getEnabledLanguages();
    if (enabled.size() < 2) {
      return null;
    }
    ArrayList labels = new ArrayList(CollectionUtil.collectionSizeOrDefault(enabled, 10));
    for (String code : (List<String>) enabled) {
      String label = code;
      LanguageEntry entry = LanguageLookup.find(code);
      if (entry != null && entry.label != null) {
        label = entry.label;
      }
      labels.add(label);
    }
    int index = enabled.indexOf(this.currentLanguage.code);
    Integer selected = index < 0 ? 0 : index;
    return new JamoPair(labels, selected);
  }

  /** False for fields that ask for no personalized learning, URL-like fields and incognito apps. */
  public final boolean isLearningAllowed() {
    // A null EditorInfo allows learning. Otherwise the no-personalized-learning flag, a
    // search-like field (text URI variation, or web edit text with the no-suggestions flag), or an
    // incognito package blocks it.
    EditorInfo attr = editorInfo;
    if (attr == null) {
      return true;
    }
    int inputType = attr.inputType;
    if ((attr.imeOptions & EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING) == 0) {
      boolean searchField;
      if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        searchField = variation == InputType.TYPE_TEXT_VARIATION_URI
            || variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            && (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0;
      } else {
        searchField = false;
      }
      if (!searchField && !prefs.getIncognitoApps().contains(attr.packageName)) {
        return true;
      }
    }
    return false;
  }

  public final void applyLanguage(String code) {
    // An unknown code falls back to the first known language.
    LanguageEntry entry = LanguageLookup.find(code);
    if (entry == null) {
      entry = (LanguageEntry) ListUtil.first(LanguageLookup.languages);
    }
    this.currentLanguage = entry;
    EditorInfo attr = this.editorInfo;
    // Without an EditorInfo the input type is 0. Its class matches none of the cases, so the field
    // is treated as ordinary text.
    int inputType = attr != null ? attr.inputType : 0;
    int inputClass = inputType & InputType.TYPE_MASK_CLASS;
    String numpad;
    if (inputClass == InputType.TYPE_CLASS_NUMBER) {
      numpad = "numpad/number";
    } else if (inputClass == InputType.TYPE_CLASS_PHONE) {
      numpad = "numpad/phone";
    } else if (inputClass == InputType.TYPE_CLASS_DATETIME) {
      numpad = "numpad/datetime";
    } else {
      numpad = null;
    }
    KeyboardMode kind;
    // Numpads are built in TEXT mode. The URL and e-mail modes come only from text-class
    // variations.
    if (numpad != null) {
      kind = KeyboardMode.TEXT;
    } else if (inputClass == InputType.TYPE_CLASS_TEXT) {
      int variation = inputType & InputType.TYPE_MASK_VARIATION;
      if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
        kind = KeyboardMode.URL;
      } else if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
          || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
        kind = KeyboardMode.EMAIL;
      } else {
        kind = KeyboardMode.TEXT;
      }
    } else {
      kind = KeyboardMode.TEXT;
    }
    // URL and e-mail fields in a non-Latin language get the Latin keyboard.
    boolean asciiOnly = numpad == null && kind != KeyboardMode.TEXT && !Objects.equals(entry.script, "latin");
    boolean hardwareKeyboard = this.isHardwareKeyboardActive();
    String layoutKey;
    if (numpad == null) {
      if (asciiOnly) {
        layoutKey = "latin/qwerty";
      } else {
        // With a hardware keyboard, the ja and ko scripts use the fixed layouts from
        // LAYOUT_BY_LANGUAGE, for example "ko/dubeolsik". Every other case uses the layout the
        // user chose for the language.
        Object forLang = LAYOUT_BY_LANGUAGE.get(entry.script);
        layoutKey = (String) (!hardwareKeyboard ? null : forLang);
        if (layoutKey == null) {
          layoutKey = prefs.getLayout(entry.code);
        }
      }
    } else {
      layoutKey = numpad;
    }
    // Numpads get no extra key rows, no number row and no symbol row.
    List rows = numpad != null ? EmptyList.INSTANCE : CollectionUtil.toList(entry.extraKeys);
    boolean numberRow = numpad == null && prefs.prefs.getBoolean("keyboard.numberRow", false);
    boolean symbolRow = numpad == null && prefs.prefs.getBoolean("keyboard.symbols", false);
    // A stored currency is used only if CurrencySymbols.symbolsWide contains it. Otherwise the
    // symbol comes from the first system locale.
    String currency = prefs.prefs.getString("keyboard.currency", null);
    if (currency == null || !CurrencySymbols.symbolsWide.contains(currency)) {
      currency = null;
    }
    if (currency == null) {
      Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
      currency = CurrencySymbols.currencySymbolFor(locale);
    }
    String joinedRows = ListUtil.joinToString(rows, null, null, null, null, 63);
    // The layout is rebuilt only when one of the six parts of this signature changes: key, extra
    // rows, number row, symbol row, mode or currency. Switching between two fields of the same
    // kind therefore reuses the layout.
    String layoutSignature = new StringBuilder().append(layoutKey).append("+")
        .append(joinedRows).append("+").append(numberRow).append("+").append(symbolRow).append("+")
        .append(kind).append("+").append(currency).toString();
    if (!layoutSignature.equals(this.lastLayoutKey)) {
      this.lastLayoutKey = layoutSignature;
      KeyboardLayout keyboardLayout = this.layoutBuilder.buildKeyboard(layoutKey, rows, numberRow, kind, symbolRow, currency);
      KeyboardView keyboardView = this.requireInputView().getKeyboard();
      String layerKey = this.session.currentLayer;
      // The view takes the session's current layer along with the new layout, so a rebuild keeps
      // the layer in use.
      keyboardView.layout = keyboardLayout;
      keyboardView.layer = layerKey;
      keyboardView.rebuildLayout();
      keyboardView.requestLayout();
      this.layout = keyboardLayout;
    }
    KeyboardView shownAsKeyboard = this.requireInputView().getKeyboard();
    Map shownAs;
    // On the romaji layout the five punctuation keys show their kana-converted forms in the chosen
    // punctuation style. All other layouts clear the mapping.
    if (Objects.equals(layoutKey, "ja/romaji") && numpad == null) {
      Dp kanaStyle = prefs.getPunctuation();
      Iterable punctuation = CollectionUtil.asList(new String[]{",", ".", "?", "!", "-"});
      int capacity = MapUtils.mapCapacity(CollectionUtil.collectionSizeOrDefault(punctuation, 10));
      shownAs = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      for (Object item : punctuation) {
        String symbol = (String) item;
        String mapped = KanaConverter.punctuation.get(symbol);
        if (mapped != null) {
          symbol = mapped;
        }
        shownAs.put(item, KanaConverter.convert(symbol, kanaStyle));
      }
    } else {
      shownAs = EmptyMap.INSTANCE;
    }
    shownAsKeyboard.setShownAs(shownAs);
    boolean autocorrect;
    // Autocorrect stays possible with suggestions off while the personal dictionary has entries.
    // It is off for non-text classes and for the e-mail and password variations.
    if (prefs.prefs.getBoolean("typing.suggestions", true) || !this.personalDictionary.values.isEmpty()) {
      EditorInfo field = this.editorInfo;
      if (field != null) {
        int fieldType = field.inputType;
        if ((fieldType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) {
          autocorrect = false;
        } else {
          int variation = fieldType & InputType.TYPE_MASK_VARIATION;
          autocorrect = !(variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
              || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
              || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
              || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
              || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        }
      } else {
        autocorrect = true;
      }
    } else {
      autocorrect = false;
    }
    // The composer is rebuilt only when this signature changes, and all numpads share "pad".
    // Example: moving from a text field to an e-mail field on the same layout flips autocorrect
    // from true to false, which changes the signature and gives a new composer.
    String signature = numpad != null
        ? "pad"
        : layoutKey + "|" + autocorrect + "|" + prefs.getPunctuation();
    JapaneseImeController controller = this.session;
    InputPartFactory engineFactory = new InputPartFactory(numpad, this, layoutKey, autocorrect);
    if (!signature.equals(controller.composerKey)) {
      Composer composer = (Composer) engineFactory.create();
      // Pending conversion and composition are committed before the composer is replaced, so typed
      // text is not dropped. composerKey stays null until the swap is complete.
      if (controller.cursorSelection != null) {
        controller.commitCursorSegment(true);
      }
      controller.commitComposition();
      controller.composer = composer;
      controller.composerKey = null;
      controller.refreshSuggestions();
      // Automatic shift is dropped when the new context no longer calls for a capital.
      if (controller.shiftState == ShiftState.AUTO && !controller.isAutoCapitalizeContext()) {
        controller.setShiftState(ShiftState.OFF);
      }
      controller.setCandidates(StripContent.EMPTY);
      controller.composerKey = signature;
    }
    JapaneseImeController emailController = this.session;
    boolean emailField = kind == KeyboardMode.EMAIL;
    emailController.emailMode = emailField;
    List addresses;
    // E-mail fields suggest stored addresses with a positive count, sorted by the store's
    // comparator. While locked, an empty store with no file is used, so the list is empty.
    if (emailField) {
      WordFrequencyStore store = Launcher.isUnlocked(this)
          ? (WordFrequencyStore) this.wordCountsLazy.get()
          : new WordFrequencyStore(null);
      Set entries = store.counts.entrySet();
      ArrayList used = new ArrayList();
      for (Object item : entries) {
        if (((Number) ((Map.Entry) item).getValue()).intValue() > 0) {
          used.add(item);
        }
      }
      Iterable sorted = ListUtil.sortedWith(used, new ByteComparator((byte) 13));
      ArrayList addressList = new ArrayList(CollectionUtil.collectionSizeOrDefault(sorted, 10));
      for (Map.Entry addressEntry : (Iterable<Map.Entry>) sorted) {
        addressList.add((String) addressEntry.getKey());
      }
      addresses = addressList;
    } else {
      addresses = EmptyList.INSTANCE;
    }
    emailController.sourceWords = addresses;
    // Plain prose: a text field that is not a URL, e-mail or password and allows suggestions.
    boolean naturalText;
    // Prose means a text-class field that is not URI, e-mail or password and lacks the
    // no-suggestions flag.
    if (numpad == null && inputClass == InputType.TYPE_CLASS_TEXT) {
      int variation = inputType & InputType.TYPE_MASK_VARIATION;
      if (variation == InputType.TYPE_TEXT_VARIATION_URI
          || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
          || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
          || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
          || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
          || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
        naturalText = false;
      } else {
        naturalText = (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) == 0
            && (inputType & InputType.TYPE_MASK_VARIATION) != InputType.TYPE_TEXT_VARIATION_URI;
      }
    } else {
      naturalText = false;
    }
    JapaneseImeController fieldController = this.session;
    fieldController.autoEnabled = naturalText;
    // The same search-like test as isLearningAllowed: text URI, or web edit text with the
    // no-suggestions flag.
    boolean searchField;
    if (inputClass == InputType.TYPE_CLASS_TEXT) {
      int variation = inputType & InputType.TYPE_MASK_VARIATION;
      searchField = variation == InputType.TYPE_TEXT_VARIATION_URI
          || variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
          && (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0;
    } else {
      searchField = false;
    }
    fieldController.searchField = searchField;
    fieldController.touchInput = !hardwareKeyboard;
    // Double-space period and automatic space after punctuation need their preference, a
    // non-Japanese script, prose and touch typing. The URL guard also needs a Latin script.
    fieldController.doubleSpaceEnabled = prefs.prefs.getBoolean("typing.doubleSpacePeriod", true)
        && !Objects.equals(entry.script, "ja") && naturalText && !hardwareKeyboard;
    this.session.spaceAfterPunctuation = prefs.prefs.getBoolean("typing.spaceAfterPunctuation", false)
        && !Objects.equals(entry.script, "ja") && naturalText && !hardwareKeyboard;
    this.session.urlGuardEnabled = naturalText && Objects.equals(entry.script, "latin") && !hardwareKeyboard;
    // Only French gets spaced punctuation. The word separator becomes U+3000 when
    // ja.fullWidthSpace is on.
    this.session.spacedPunctuation = Objects.equals(entry.code, "fr");
    this.session.separator = prefs.prefs.getBoolean("ja.fullWidthSpace", false) ? "\u3000" : " ";
    this.typingRecorder.layoutName = layoutKey;
    GlyphAccumulator recorder = this.typingRecorder;
    // Whether the number row really consists of digits.
    boolean digitRow = false;
    // Example: a first base row whose keys all have values starting with "1" to "0" gives true. A
    // key with a null value or a non-digit first character gives false, and with the number row
    // off the result stays false.
    if (numberRow) {
      KeyboardLayout keyboardLayout = this.layout;
      if (keyboardLayout != null) {
        KeyLayer keyLayer = keyboardLayout.layers.get("base");
        if (keyLayer != null) {
          KeyRowSpec keyRowSpec = (KeyRowSpec) ListUtil.firstOrNull(keyLayer.rows);
          if (keyRowSpec != null) {
            digitRow = true;
            ArrayList keyList = keyRowSpec.keys;
            int size = keyList.size();
            for (int index = 0; index < size; index++) {
              String charKey = ((KeyDefinition) keyList.get(index)).value();
              if (charKey == null) {
                digitRow = false;
                break;
              }
              Character keyChar = Chars.firstOrNull(charKey);
              if (keyChar == null || !Character.isDigit(keyChar.charValue())) {
                digitRow = false;
                break;
              }
            }
          }
        }
      }
    }
    recorder.numberRow = digitRow;
    // Orientation 2 is landscape.
    this.typingRecorder.landscape = this.getResources().getConfiguration().orientation == 2;
    boolean trackTyping = false;
    // Tracking needs touch typing, personalised mode, no opt-out flag or incognito package, no
    // numpad, and a text field that is not an e-mail or password variation. A null EditorInfo
    // gives input type 0, so nothing is tracked.
    if (!hardwareKeyboard && prefs.isPersonalised()) {
      EditorInfo trackedField = this.editorInfo;
      boolean excluded = trackedField != null
          && ((trackedField.imeOptions & EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING) != 0
              || prefs.getIncognitoApps().contains(trackedField.packageName));
      if (!excluded && numpad == null) {
        EditorInfo typedField = this.editorInfo;
        int typedType = typedField != null ? typedField.inputType : 0;
        int variation = typedType & InputType.TYPE_MASK_VARIATION;
        trackTyping = (typedType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
            && variation != InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            && variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
            && variation != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            && variation != InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
      }
    }
    this.typingRecorder.enabled = trackTyping && prefs.prefs.getBoolean("privacy.typingStats", true);
    boolean logTyping = trackTyping && prefs.prefs.getBoolean("privacy.typingLog", false);
    this.typingLogEnabled = logTyping;
    this.wordPredictor.loggingEnabled = logTyping;
    if (logTyping) {
      TypingLogWriter log = this.getTypingLog();
      String correction;
      // Each field writes an "F" row: seconds since the epoch, the input type in hex, and
      // "search", "off" or "on". Example: input type 0x11 (text URI) logs "11" with "search".
      if (inputClass == InputType.TYPE_CLASS_TEXT
          && ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_URI
          || (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
          && (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0)) {
        correction = "search";
      } else {
        correction = (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0
            || (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_URI ? "off" : "on";
      }
      log.write(new String[]{"F", String.valueOf(System.currentTimeMillis() / 1000L),
          Integer.toHexString(inputType), correction});
    }
    // This must be assigned before refreshSessionMode, which reads it for the word engine's
    // touchTyping flag.
    this.hardwareKeyboardActive = hardwareKeyboard;
    this.refreshSessionMode();
    this.updateKanaForms();
    boolean emojiSuggestions = prefs.prefs.getBoolean("typing.emojiSuggestions", true)
        && prefs.prefs.getBoolean("typing.suggestions", true);
    // Emoji names are loaded for the current language plus English when it is enabled.
    List base = CollectionUtil.listOf(this.currentLanguage.code);
    Iterable fallback = CollectionUtil.listOf("en");
    ArrayList extraLanguages = new ArrayList();
    for (Object item : fallback) {
      String language = (String) item;
      if (!Objects.equals(language, this.currentLanguage.code) && prefs.getEnabledLanguages().contains(language)) {
        extraLanguages.add(item);
      }
    }
    // Example: current "de" with "en" enabled gives [de, en], while current "en" gives [en].
    ArrayList emojiLanguages = ListUtil.plus(base, extraLanguages);
    if (emojiSuggestions) {
      boolean loaded = false;
      // Checking the raw value avoids creating the catalog just to test it. If the catalog is not
      // created yet or lacks any language, a new thread is started with the language list.
      if (emojiDataLazy.rawValue != LazyValue.UNINITIALIZED) {
        EmojiCatalog catalog = (EmojiCatalog) emojiDataLazy.getValue();
        // Locked because another thread may be filling byLanguage.
        synchronized (catalog.byLanguage) {
          loaded = true;
          int size = emojiLanguages.size();
          for (int index = 0; index < size; index++) {
            if (!catalog.byLanguage.containsKey((String) emojiLanguages.get(index))) {
              loaded = false;
              break;
            }
          }
        }
      }
      if (!loaded) {
        new Thread(new ServiceRunnable(this, emojiLanguages, (byte) 6)).start();
      }
    }
    // Without emoji suggestions the session gets an EmptySuggestionSource. Otherwise it gets a
    // DictionaryPrefetch for the same language list.
    this.session.emojiSource = !emojiSuggestions
        ? new EmptySuggestionSource((byte) 2)
        : new DictionaryPrefetch(this, emojiLanguages, (byte) 16);
    KeyboardLayout shownLayout = this.layout;
    boolean isNumbersLayout = Objects.equals(shownLayout != null ? shownLayout.kind : null, "num");
    KeyboardView keyboard = this.requireInputView().getKeyboard();
    // The space bar shows the language label only with more than one language enabled and outside
    // the numbers layout.
    keyboard.setSpaceLabel(prefs.getEnabledLanguages().size() > 1 && !isNumbersLayout ? this.currentLanguage.label : null);
    // This is the base class's answer, not this class's override. When it is false, the keys are
    // hidden with visibility 8 (GONE), the strip shows the language label if several languages are
    // enabled, and no tools are shown.
    boolean evaluateInputViewShown = super.onEvaluateInputViewShown();
    this.requireInputView().getKeyboard().setVisibility(!evaluateInputViewShown ? 8 : 0);
    ToolStripView strip = this.requireInputView().getStrip();
    String languageLabel;
    if (!evaluateInputViewShown && prefs.getEnabledLanguages().size() > 1) {
      languageLabel = this.currentLanguage.label;
    } else {
      languageLabel = null;
    }
    strip.setLanguageLabel(languageLabel);
    EditorInfo currentEditorInfo = this.editorInfo;
    int currentInputType = currentEditorInfo != null ? currentEditorInfo.inputType : 0;
    this.voiceInput = prefs.prefs.getBoolean("keyboard.voiceButton", true) && !isNumbersLayout
        && !InputTypes.isPassword(currentInputType) ? VoiceInputController.find(this) : null;
    ToolStripView toolStrip = this.requireInputView().getStrip();
    List tools;
    if (!evaluateInputViewShown) {
      tools = EmptyList.INSTANCE;
    } else {
      // Tools appear in the order clipboard, edit, mic, and disabled ones are dropped.
      String clipboardTool = prefs.prefs.getBoolean("privacy.clipboardHistory", false) ? "clipboard" : null;
      String editTool = !prefs.prefs.getBoolean("keyboard.editingButton", true) || isNumbersLayout ? null : "edit";
      tools = ArrayCopy.listOfNotNull(new String[]{clipboardTool, editTool, this.voiceInput != null ? "mic" : null});
    }
    toolStrip.setTools(tools);
  }

  /** Selects this service's subtype for the given language, if it has one. */
  public final void switchSubtype(String languageTag) {
    // Finds this package's InputMethodInfo, then the first of its subtypes whose language tag
    // matches. When no package entry or no subtype matches, or when switching throws, the method
    // returns without doing anything.
    List<InputMethodInfo> inputMethodList = getSystemService(InputMethodManager.class).getInputMethodList();
    InputMethodInfo info = null;
    for (InputMethodInfo candidate : inputMethodList) {
      if (Objects.equals(candidate.getPackageName(), getPackageName())) {
        info = candidate;
        break;
      }
    }
    if (info != null) {
      int subtypeCount = info.getSubtypeCount();
      ArrayList subtypes = new ArrayList(subtypeCount);
      for (int index = 0; index < subtypeCount; index++) {
        subtypes.add(info.getSubtypeAt(index));
      }
      InputMethodSubtype subtype = null;
      int size = subtypes.size();
      for (int index = 0; index < size; index++) {
        InputMethodSubtype candidate = (InputMethodSubtype) subtypes.get(index);
        if (Objects.equals(candidate.getLanguageTag(), languageTag)) {
          subtype = candidate;
          break;
        }
      }
      if (subtype == null) {
        return;
      }
      try {
        switchInputMethod(info.getId(), subtype);
      } catch (Throwable e) {
        return;
      }
    }
  }

  public final void commitGesture(int index) {
    // Pending taps are summarized into statsBuffer under the given index. A negative index skips
    // storing the summary but still schedules a save.
    GlyphAccumulator recorder = this.typingRecorder;
    List points = recorder.pendingTaps;
    // Held taps are cleared even when recording is off, so they never carry over to the next
    // correction.
    recorder.pendingTaps = EmptyList.INSTANCE;
    if (recorder.enabled && !points.isEmpty()) {
      ArrayList summary = recorder.collectStats(points);
      if (index >= 0) {
        recorder.statsBuffer.put(index, summary);
      }
      recorder.scheduleSave.invoke();
    }
  }

  /** Typing log: the correction recorded under undo id {@code id} was kept. */
  public final void commitTypingLog(int id) {
    // Writes a "K" row: seconds since the epoch and the id.
    if (this.typingLogEnabled) {
      getTypingLog().write(new String[]{"K", String.valueOf(System.currentTimeMillis() / 1000L), String.valueOf(id)});
    }
  }

  public final void recordAutocorrectUndo() {
    // Pending taps are dropped even when recording is off. When it is on, AUTOCORRECT_UNDOS is
    // raised by 1 and a save is scheduled.
    GlyphAccumulator recorder = this.typingRecorder;
    recorder.pendingTaps = EmptyList.INSTANCE;
    if (!recorder.enabled) {
      return;
    }
    UsageStatsStore store = (UsageStatsStore) recorder.statsSource.invoke();
    store.addUsage(StatKey.AUTOCORRECT_UNDOS, 1L);
    recorder.scheduleSave.invoke();
  }

  /** Builds the emoji search index for a language (its names, then the English ones). */
  public final void loadEmojiSearch(String language) {
    // Creates the emoji catalog on the calling thread if it does not exist yet. The field is
    // volatile, so a thread that reads it sees the finished index.
    emojiIndex = new EmojiIndex((EmojiCatalog) emojiDataLazy.getValue(), language);
  }

  /** The emoji search index, built for the current language on first use. */
  public final EmojiIndex emojiData() {
    if (emojiIndex == null) {
      loadEmojiSearch(prefs.getCurrentLanguage());
    }
    return emojiIndex;
  }

  public final void showEmojiPicker() {
    // The picker receives the catalog, the recent entries and the variants from preferences, and
    // it replaces whatever panel is shown.
    EmojiCatalog catalog = (EmojiCatalog) emojiDataLazy.getValue();
    List recent = prefs.getNonEmptyEntries();
    Map variants = prefs.getAbbreviations();
    EmojiPickerView picker = new EmojiPickerView(this, catalog, recent, variants);
    picker.setTheme(requireInputView().getTheme());
    picker.setListener(new ImeListenerAdapter(this));
    requireInputView().showPanel(picker);
  }

  /** Multi-tap: the character typed by the previous tap of the cycle is replaced by text. */
  public final void replaceCycledText(KeyDefinition key, String text, boolean repeated) {
    // Hands the key to onKey unchanged.
    onKey(key, text, repeated);
  }

  public final void onKey(KeyDefinition key, String text, boolean repeated) {
    ToolStripView strip = requireInputView().getStrip();
    // Any key collapses an expanded tool row first.
    if (strip.toolsExpanded) {
      strip.toolsExpanded = false;
      strip.invalidate();
    }
    // While emoji search is active it takes every key, and the session and the recorder see
    // nothing.
    if (emojiSearch.isActive()) {
      emojiSearch.handleKeyEvent(key, text);
      return;
    }
    this.typingRecorder.processToken(key, text, repeated);
    // The offset from onKeyTouch is used by exactly one key and cleared, so a key with no recorded
    // touch passes null.
    float[] touchOffset = pendingTouchOffset;
    pendingTouchOffset = null;
    this.session.handleKeyEvent(key, text, repeated, touchOffset);
    GlyphAccumulator recorder = this.typingRecorder;
    KeyType action = key.type;
    // Space, enter and keys without letters end the current word.
    boolean wordEnded;
    // Example: "," or "1" contain no letter and end the word, while "é" contains a letter and does
    // not. Ending a word clears the recorder's tap log and enables it again.
    if (Objects.equals(action, SpaceKeyType.INSTANCE) || Objects.equals(action, EnterKeyType.INSTANCE)) {
      wordEnded = true;
    } else if (action instanceof CharKeyType) {
      String typed = ((CharKeyType) action).text;
      wordEnded = true;
      for (int index = 0; index < typed.length(); index++) {
        if (Character.isLetter(typed.charAt(index))) {
          wordEnded = false;
          break;
        }
      }
    } else {
      wordEnded = false;
    }
    if (wordEnded) {
      TapLog inferred = recorder.sink;
      inferred.entries.clear();
      inferred.enabled = true;
    }
    // The kana forms are refreshed after every key because the composer buffer may have changed.
    updateKanaForms();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // The hardware state is read before super, so a keyboard that has just appeared can be
    // detected.
    boolean hadHardwareKeyboard = this.hardwareKeyboardActive;
    super.onConfigurationChanged(newConfig);
    if (this.inputView != null) {
      this.applyAppearance();
      // The language is applied again only when the hardware keyboard state flips, which rebuilds
      // the layout and per-field flags.
      if (this.isHardwareKeyboardActive() != this.hardwareKeyboardActive) {
        this.applyLanguage(this.currentLanguage.code);
      }
      if (this.isHardwareKeyboardActive() && !hadHardwareKeyboard) {
        // One task is posted for each of the three delays: 300, 1000 and 2500 ms.
        for (int i = 0; i < 3; i++) {
          long delay = RETRY_DELAYS_MS[i];
          PackInstaller task = new PackInstaller(this, (byte) 3);
          this.mainHandler.postDelayed(task, delay);
        }
      }
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // The preference store comes first because everything created below reads it.
    PreferenceStore preferenceStore = this.prefs = PreferenceStore.Companion.get(this);
    preferenceStore.prefs.registerOnSharedPreferenceChangeListener(prefsChangeListener);
    HapticFeedbackHelper.vibrator = getSystemService(Vibrator.class);
    HapticFeedbackHelper.audioManager = getSystemService(AudioManager.class);
    applyFeedbackSettings();
    ClipboardController clipboardController = new ClipboardController(this, this.prefs);
    ClipboardManager clipboardManager = clipboardController.clipboard;
    // The clipboard listener is attached only when a clipboard manager exists, and onDestroy
    // removes it the same way.
    if (clipboardManager != null) {
      clipboardManager.addPrimaryClipChangedListener(clipboardController.clipboardListener);
    }
    clipboardMonitor = clipboardController;
    needsSetup = !Launcher.isUnlocked(this);
    PreferenceStore preferenceStore1 = this.prefs;
    // When no languages are stored yet, the system languages become the enabled list.
    if (preferenceStore1.prefs.getString("languages", null) == null) {
      preferenceStore1.setEnabledLanguages(PreferenceStore.getSystemLanguages());
    }
    // Pack update and setup jobs are scheduled only when unlocked. Otherwise onStartInputView
    // schedules them after unlock.
    if (!needsSetup) {
      PackUpdater.schedule(this);
      PackSetup.schedule(this);
    }
    ServiceAction action0 = new ServiceAction(this, (byte) 0);
    ServiceAction action1 = new ServiceAction(this, (byte) 1);
    ClockFunction switchLanguage = new ClockFunction(0, this, KeybInputMethodService.class, "switchLanguage",
        "switchLanguage()V", 0, (byte) 6);
    // The editor helper needs the switchLanguage callback, and the session needs the editor, so
    // they are created in this order.
    this.editor = new InputConnectionHelper(this, action0, action1, switchLanguage);
    (this.session = new JapaneseImeController(this.editor, this)).wordResolver = new KeyboardActionHandler(this, (byte) 0);
    this.wordPredictor = new WordEngine(this, this.prefs);
    JapaneseInput japaneseInput = ja = new JapaneseInput(this);
    this.wordPredictor.onStateChanged = new ServiceAction(this, (byte) 2);
    japaneseInput.onLoaded = new ServiceAction(this, (byte) 3);
    ClockFunction emojiData = new ClockFunction(0, this, KeybInputMethodService.class, "emojiData",
        "emojiData()Ldev/me0w/keyb/ime/EmojiData;", 0, (byte) 7);
    this.emojiSearch = new EmojiSearchController(this, this.prefs, emojiData, this);
    ClockFunction clockFunction = new ClockFunction(0, this, KeybInputMethodService.class, "stats",
        "stats()Ldev/me0w/keyb/stats/TypingStats;", 0, (byte) 8);
    ServiceAction serviceAction = new ServiceAction(this, (byte) 4);
    (typingRecorder = new GlyphAccumulator(clockFunction, serviceAction)).scheduleSave =
        new ClockFunction(0, this, KeybInputMethodService.class, "scheduleStatsSave", "scheduleStatsSave()V", 0,
            (byte) 5);
    WordEngine wordPredictor1 = this.wordPredictor;
    wordPredictor1.downloadListener = new EngineCallback(this, (byte) 2);
    wordPredictor1.callback = new KeyboardActionHandler(this, (byte) 1);
    wordPredictor1.scale = new ServiceAction(this, (byte) 5);
    // The first initialization task runs on a new thread, off the main thread.
    PackInstaller initTask = new PackInstaller(this, (byte) 0);
    new Thread(initTask).start();
  }

  @Override
  public final InlineSuggestionsRequest onCreateInlineSuggestionsRequest(Bundle uiExtras) {
    // Inline suggestions are requested only once an input view exists, and they are styled with
    // its theme.
    if (this.inputView == null) {
      return null;
    }
    return InputCompat.createInlineSuggestionsRequest(this, this.requireInputView().getTheme());
  }

  @Override
  public final View onCreateInputView() {
    // A new container is built on each call. Clearing lastLayoutKey forces applyLanguage to build
    // a layout into it, and the current candidate list is shown immediately.
    this.inputView = new KeyboardContainerView(this);
    this.requireInputView().getKeyboard().setListener(this);
    this.requireInputView().getStrip().setListener(new KeyboardActionHandler(this, (byte) 3));
    this.requireInputView().setOnSearchClose(new ServiceAction(this, (byte) 6));
    this.requireInputView().getStrip().setOnSettings(new ServiceAction(this, (byte) 7));
    this.requireInputView().getStrip().setOnSettingsLongPress(new ServiceAction(this, (byte) 8));
    this.requireInputView().getStrip().setOnTool(new KeyboardActionHandler(this, (byte) 4));
    this.requireInputView().getStrip().setOnLanguage(new ServiceAction(this, (byte) 9));
    this.requireInputView().getStrip().setOnLongPress(new KeyboardActionHandler(this, (byte) 5));
    this.requireInputView().getStrip().setOnRemove(new KeyboardActionHandler(this, (byte) 6));
    this.applyAppearance();
    this.lastLayoutKey = null;
    String code = this.prefs.getCurrentLanguage();
    this.applyLanguage(code);
    JapaneseImeController session = this.session;
    StripContent content = session.candidateList;
    this.showStripContent(content);
    return this.requireInputView();
  }

  @Override
  public final void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
    super.onCurrentInputMethodSubtypeChanged(subtype);
    // The language is switched only if the new tag differs, is enabled and a view exists. When
    // this callback follows switchLanguage, the tag already equals the current code, so nothing is
    // applied again.
    String tag = subtype.getLanguageTag();
    if (!tag.equals(this.currentLanguage.code)) {
      PreferenceStore prefs = this.prefs;
      if (prefs.getEnabledLanguages().contains(tag) && this.inputView != null) {
        PreferenceStore prefs2 = this.prefs;
        prefs2.setCurrentLanguage(tag);
        this.applyLanguage(tag);
      }
    }
  }

  @Override
  public final void onDestroy() {
    // Listeners are detached first. The word stores are flushed and their files closed while
    // holding engine.lock, as other engine changes are.
    ClipboardController clipboardController = this.clipboardMonitor;
    ClipboardManager clipboardManager = clipboardController.clipboard;
    if (clipboardManager != null) {
      clipboardManager.removePrimaryClipChangedListener(clipboardController.clipboardListener);
    }
    PreferenceStore preferenceStore = this.prefs;
    preferenceStore.prefs.unregisterOnSharedPreferenceChangeListener(this.prefsChangeListener);
    WordEngine engine = this.wordPredictor;
    synchronized (engine.lock) {
      PackStore packStore = engine.packRegistry;
      packStore.listeners.remove(engine.packListener);
      UserDictionary userDictionary = engine.learnedWords;
      if (userDictionary != null) {
        userDictionary.flush();
      }
      DecayingCache decayingCache = engine.personalWords;
      if (decayingCache != null) {
        decayingCache.flush();
      }
      SlipModel packCache = engine.slipModel;
      if (packCache != null) {
        packCache.save();
      }
      PersistentWordStats persistentWordStats = engine.toleranceModel;
      if (persistentWordStats != null) {
        persistentWordStats.saveIfDirty();
      }
      PackFile ngram = engine.packReader;
      if (ngram != null) {
        ngram.close();
      }
      engine.closeEngines();
    }
    JapaneseInput japaneseInput = this.ja;
    PackStore packStore = japaneseInput.packs;
    packStore.listeners.remove(japaneseInput.packListener);
    FileBackedCache fileBackedCache = japaneseInput.learnedWords;
    File learnedFile = fileBackedCache.directory;
    // The Japanese stores are written only when dirty, and they stay dirty if the write reports
    // failure.
    if (learnedFile != null && fileBackedCache.dirty) {
      fileBackedCache.dirty = !Drawings.writeFile(learnedFile, new CacheCleanupAction(fileBackedCache, (byte) 1));
    }
    CountingMemory diskCache = japaneseInput.history;
    File historyFile = diskCache.file;
    if (historyFile != null && diskCache.dirty) {
      diskCache.dirty = !Drawings.writeFile(historyFile, new DiskCleanupAction(diskCache, (byte) 1));
    }
    PackFile reader = japaneseInput.reader;
    if (reader != null) {
      reader.close();
    }
    super.onDestroy();
  }

  @Override
  public final boolean onEvaluateFullscreenMode() {
    // The keyboard never runs in fullscreen mode.
    return false;
  }

  @Override
  public final boolean onEvaluateInputViewShown() {
    // Always true, while applyLanguage asks the base class for its own answer.
    return true;
  }

  @Override
  public final void onFinishInput() {
    ClipboardController clipboardController = clipboardMonitor;
    // The clipboard stops treating input as sensitive once the field closes.
    clipboardController.sensitiveField = false;
    String text = emailFieldText;
    emailFieldText = "";
    if (!Chars.isBlank(text)) {
      PreferenceStore prefs = this.prefs;
      if (prefs.isPersonalised() && isLearningAllowed()) {
        WordFrequencyStore store;
        if (Launcher.isUnlocked(this)) {
          store = (WordFrequencyStore) wordCountsLazy.get();
        } else {
          store = new WordFrequencyStore(null);
        }
        LinkedHashMap counts = store.counts;
        String address = Chars.trim(text).toString().toLowerCase(Locale.ROOT);
        if (address.length() <= 254 && WordFrequencyStore.EMAIL_PATTERN.nativePattern.matcher(address).matches()) {
          Integer previous = (Integer) counts.get(address);
          int count = previous != null ? previous : 0;
          count++;
          counts.put(address, count);
          // Only the 50 most used addresses are kept.
          if (counts.size() > 50) {
            Set entries = counts.entrySet();
            List kept = ListUtil.take(ListUtil.sortedWith((Iterable) entries, new ByteComparator((byte) 14)), 50);
            counts.clear();
            for (Object item : kept) {
              Map.Entry entry = (Map.Entry) item;
              counts.put((String) entry.getKey(), (Integer) entry.getValue());
            }
          }
          File file = store.file;
          if (file != null) {
            Drawings.writeFile(file, new WordFrequencySaver(store, (byte) 0));
          }
        }
      }
    }
    super.onFinishInput();
  }

  @Override
  public final void onFinishInputView(boolean finishingInput) {
    // Emoji search is closed and autofill chips are cleared before the composition is committed.
    EmojiSearchController controller = this.emojiSearch;
    controller.close(false);
    if (this.inputView != null) {
      requireInputView().setAutofill(EmptyList.INSTANCE);
    }
    JapaneseImeController session = this.session;
    session.cancelPendingRequest();
    // A pending conversion is committed before commitComposition, so it is not lost when the view
    // closes.
    if (session.cursorSelection != null) {
      session.commitCursorSegment(true);
    }
    session.commitComposition();
    session.refreshSuggestions();
    session.setCandidates(StripContent.EMPTY);
    // Stats, log and learned stores are written here as in onDestroy, but the files are not
    // closed.
    UsageStatsStore usageStatsStore = this.typingStats;
    if (usageStatsStore != null) {
      usageStatsStore.saveIfDirty();
    }
    TypingLogWriter typingLogWriter = this.typingLog;
    if (typingLogWriter != null) {
      typingLogWriter.flush();
    }
    WordEngine wordEngine = this.wordPredictor;
    synchronized (wordEngine.lock) {
      UserDictionary userDictionary = wordEngine.learnedWords;
      if (userDictionary != null) {
        userDictionary.flush();
      }
      DecayingCache decayingCache = wordEngine.personalWords;
      if (decayingCache != null) {
        decayingCache.flush();
      }
      SlipModel packCache = wordEngine.slipModel;
      if (packCache != null) {
        packCache.save();
      }
      PersistentWordStats persistentWordStats = wordEngine.toleranceModel;
      if (persistentWordStats != null) {
        persistentWordStats.saveIfDirty();
      }
    }
    JapaneseInput ja = this.ja;
    FileBackedCache fileBackedCache = ja.learnedWords;
    File learnedFile = fileBackedCache.directory;
    if (learnedFile != null && fileBackedCache.dirty) {
      boolean cleanupSuccess = Drawings.writeFile(learnedFile, new CacheCleanupAction(fileBackedCache, (byte) 1));
      fileBackedCache.dirty = !cleanupSuccess;
    }
    CountingMemory diskCache = ja.history;
    File historyFile = diskCache.file;
    if (historyFile != null && diskCache.dirty) {
      boolean cleanupSuccess = Drawings.writeFile(historyFile, new DiskCleanupAction(diskCache, (byte) 1));
      diskCache.dirty = !cleanupSuccess;
    }
    super.onFinishInputView(finishingInput);
  }

  @Override
  public final boolean onInlineSuggestionsResponse(InlineSuggestionsResponse resp) {
    if (this.inputView == null) {
      return false;
    }
    // An empty response still calls the handler with an empty list, which clears earlier chips.
    KeyboardActionHandler onSuggestion = new KeyboardActionHandler(this, (byte) 2);
    List<InlineSuggestion> suggestions = resp.getInlineSuggestions();
    if (suggestions.isEmpty()) {
      onSuggestion.invoke(EmptyList.INSTANCE);
      return true;
    }
    View[] views = new View[suggestions.size()];
    int count = 0;
    IntRef spacing = new IntRef();
    spacing.element = suggestions.size();
    // Chips are inflated with width -2 (WRAP_CONTENT) and a height of 32 dp in pixels. Each is
    // inflated asynchronously on the main executor into its own slot in views, and the shared
    // IntRef starts at the suggestion count.
    Size size = new Size(-2, (int) (this.getResources().getDisplayMetrics().density * 32.0F));
    for (InlineSuggestion suggestion : suggestions) {
      suggestion.inflate(this, size, this.getMainExecutor(), new InlineCallback(views, count, spacing, onSuggestion));
      count++;
    }
    return true;
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Hardware keys are interpreted only while a physical keyboard is attached.
    if (this.hardwareKeyboardActive && this.inputView != null && this.isInputViewShown()) {
      EmojiSearchController search = this.emojiSearch;
      if (!search.isActive()) {
        EditorInfo attr = this.editorInfo;
        // Fields with input type 0 have no text editor, so their keys go to the default handling.
        if ((attr != null ? attr.inputType : 0) != 0) {
          int unicodeChar = event.getUnicodeChar();
          // A set high bit marks a combining accent from getUnicodeChar, and it is treated as 0.
          int code = (unicodeChar & 0x80000000) != 0 ? 0 : unicodeChar;
          boolean shiftPressed = event.isShiftPressed();
          boolean ctrlPressed = event.isCtrlPressed();
          boolean altPressed = event.isAltPressed();
          boolean metaPressed = event.isMetaPressed();
          int repeatCount = event.getRepeatCount();
          FullWidthMapper mapper = (FullWidthMapper) this.hardwareKeyHandlerLazy.getValue();
          KeybInputMethodService host = mapper.listener.service;
          JapaneseImeController controller = mapper.session;
          boolean handled;
          if (FullWidthMapper.secondaryCodes.contains(keyCode)) {
            // Key codes 59 and 60 are the left and right shift keys. shiftDown is recorded only on
            // the first press, not on repeats.
            boolean shiftKey = keyCode == 59 || keyCode == 60;
            if (repeatCount == 0) {
              mapper.shiftDown = shiftKey;
            }
            handled = false;
          } else {
            boolean shiftWasDown = mapper.shiftDown;
            mapper.shiftDown = false;
            boolean anyModifier = ctrlPressed || altPressed || metaPressed;
            // Shift+Space switches language only if shift was the key pressed just before.
            // Example: Shift then Space switches, but Shift, A, Space does not, because A cleared
            // shiftDown.
            boolean shiftSpace = keyCode == 62 && shiftPressed && !anyModifier && shiftWasDown;
            if (repeatCount == 0) {
              PreferenceStore prefs = host.prefs;
              // The decision is made on the first press and kept for repeats, so holding the key
              // does not reconsider it.
              mapper.switching = prefs.getEnabledLanguages().size() > 1
                  && (shiftSpace || FullWidthMapper.primaryCodes.contains(keyCode));
            }
            if (!mapper.switching) {
              int idx;
              // Key codes 8 to 10 are the digits 1 to 3. idx must fall inside the candidate list,
              // and repeats are consumed without picking again.
              if (altPressed && !ctrlPressed && !metaPressed && 8 <= keyCode && keyCode < 11
                  && (idx = keyCode - 8) < controller.candidateList.items.size()) {
                // Alt+1..3 picks a candidate.
                if (repeatCount == 0) {
                  host.session.pickCandidate(idx);
                }
                handled = true;
              } else if (anyModifier) {
                // Other modifier combinations end the mapper's pending text and pass through to
                // the app.
                mapper.flush();
                handled = false;
              } else {
                // Without a layout kind, the key is treated as Latin.
                KeyboardLayout hostLayout = host.layout;
                String script = "latin";
                String lang;
                if (hostLayout == null || (lang = hostLayout.kind) == null) {
                  lang = "latin";
                }
                boolean isJa = lang.equals("ja");
                SpaceKeyType space = SpaceKeyType.INSTANCE;
                // Key code 62 is space and is sent as the space key.
                if (keyCode == 62) {
                  mapper.sendText(space, "");
                  handled = true;
                } else {
                  BackspaceKeyType backspace = BackspaceKeyType.INSTANCE;
                  // Key code 111 is escape, 160 and 66 are the enter keys, and 67 is delete.
                  if (keyCode != 111) {
                    if (keyCode != 160 && keyCode != 66) {
                      if (keyCode == 67) {
                        mapper.sendText(backspace, "");
                        handled = true;
                      } else if (keyCode == 136 || keyCode == 137) {
                        // F6 and F7 (136 and 137) convert the composing text, with F7 passing
                        // true. When flushComposition reports nothing done, the key reaches the app.
                        if (!controller.flushComposition(keyCode == 137)) {
                          mapper.flush();
                          handled = false;
                        } else {
                          handled = true;
                        }
                      } else {
                        switch (keyCode) {
                          case 19: {
                            CursorSelection conversion = controller.cursorSelection;
                            if (conversion != null) {
                              // Example: with index 0 of 3 conversion candidates, Up gives
                              // floorMod(-1, 3) = 2, wrapping to the last one.
                              conversion.index = Math.floorMod(conversion.index - 1, conversion.candidates.size());
                              controller.showComposingHighlight();
                              handled = true;
                              break;
                            }
                            if (controller.hasCandidateCursor() && controller.candidateIndex >= 0
                                && !controller.candidateList.items.isEmpty()) {
                              controller.setCandidateIndex(
                                  Math.floorMod(controller.candidateIndex - 1, controller.candidateList.items.size()));
                              handled = true;
                              break;
                            }
                            // Outside composition the key goes to the app. While composing with
                            // nothing to move, it is swallowed.
                            if (!controller.isComposing()) {
                              mapper.flush();
                              handled = false;
                              break;
                            }
                            handled = true;
                            break;
                          }
                          case 20:
                            // Down while composing is sent as the space key.
                            if (controller.isComposing()) {
                              mapper.sendText(space, "");
                              handled = true;
                              break;
                            }
                            mapper.flush();
                            handled = false;
                            break;
                          case 21:
                            // Left and Right move inside the composing text while it is converted;
                            // otherwise they move the field's cursor.
                            if (controller.hasCandidateCursor()) {
                              mapper.sendText(new CustomIdentity("cursorLeft"), "");
                              handled = true;
                              break;
                            }
                            mapper.flush();
                            handled = false;
                            break;
                          case 22:
                            if (controller.hasCandidateCursor()) {
                              mapper.sendText(new CustomIdentity("cursorRight"), "");
                              handled = true;
                              break;
                            }
                            mapper.flush();
                            handled = false;
                            break;
                          default: {
                            // The layout kind chooses how letters are mapped, defaulting to Latin.
                            KeyboardLayout typingLayout = host.layout;
                            if (typingLayout != null) {
                              String typingKind = typingLayout.kind;
                              if (typingKind != null) {
                                script = typingKind;
                              }
                            }
                            String typed;
                            if (script.equals("ko") && 29 <= keyCode && keyCode < 55) {
                              // Dubeolsik jamo by letter key, shifted ones first.
                              int letter = keyCode - 29;
                              char shifted;
                              if (shiftPressed) {
                                shifted = "    \u3138         \u3152\u3156\u3143\u3132 \u3146  \u3149   "
                                    .charAt(letter);
                              } else {
                                shifted = ' ';
                              }
                              typed = String.valueOf(shifted == ' '
                                  ? "\u3141\u3160\u314a\u3147\u3137\u3139\u314e\u3157\u3151\u3153\u314f\u3163\u3161\u315c\u3150\u3154\u3142\u3131\u3134\u3145\u3155\u314d\u3148\u314c\u315b\u314b"
                                  .charAt(letter) : shifted);
                            } else if (code < 32) {
                              // Control characters below 32 are not typed and go to the app.
                              typed = null;
                            } else if (isJa) {
                              // On a Japanese layout, characters listed in
                              // FullWidthMapper.replacements are typed in their replacement form.
                              typed = new String(Character.toChars(code));
                              String fullWidth = (String) FullWidthMapper.replacements.get(typed);
                              if (fullWidth != null) {
                                typed = fullWidth;
                              }
                            } else {
                              typed = new String(Character.toChars(code));
                            }
                            if (typed == null) {
                              mapper.flush();
                              handled = false;
                              break;
                            }
                            mapper.sendText(new CharKeyType(typed), typed);
                            handled = true;
                            break;
                          }
                        }
                      }
                    } else if (shiftPressed) {
                      // Shift+Enter goes to the app unchanged.
                      mapper.flush();
                      handled = false;
                    } else {
                      controller.actionCount++;
                      // Enter while composing commits the conversion segment, the selected
                      // candidate or the whole composition and is swallowed. Otherwise the text is
                      // committed with learning and Enter still reaches the app.
                      if (controller.isComposing()) {
                        if (controller.cursorSelection != null) {
                          controller.commitCursorSegment(true);
                        } else {
                          int sel = controller.candidateIndex;
                          if (sel >= 0) {
                            controller.commitCandidate((String) controller.candidateList.items.get(sel));
                          } else {
                            controller.commitComposition();
                          }
                        }
                        controller.setCandidates(StripContent.EMPTY);
                        handled = true;
                      } else {
                        controller.commitAndLearn(false, true, false);
                        controller.flushComposer();
                        controller.refreshSuggestions();
                        controller.setCandidates(StripContent.EMPTY);
                        handled = false;
                      }
                    }
                  } else {
                    boolean consumed;
                    // Escape outside composition goes to the app. With a candidate cursor it goes
                    // to the composition handler, and otherwise the composition is discarded
                    // without committing.
                    if (!controller.isComposing()) {
                      consumed = false;
                    } else {
                      controller.actionCount++;
                      if (controller.hasCandidateCursor()) {
                        consumed = controller.handleCompositionKey(backspace, null);
                      } else {
                        controller.composer.reset();
                        controller.editor.setComposing("");
                        controller.composingDirty = false;
                        controller.lastInputText = "";
                        controller.setCandidates(StripContent.EMPTY);
                        consumed = true;
                      }
                    }
                    if (consumed) {
                      handled = true;
                    } else {
                      mapper.flush();
                      handled = false;
                    }
                  }
                }
              }
            } else {
              // The composition is committed before switching, once per press.
              if (repeatCount == 0) {
                controller.commitComposition();
                host.switchLanguage();
              }
              // Keeping shiftDown set after Shift+Space lets another Space, with shift still held,
              // switch again.
              mapper.shiftDown = shiftSpace;
              handled = true;
            }
          }
          // Remembering handled codes lets onKeyUp swallow exactly the up events whose down was
          // consumed.
          HashSet handledKeys = mapper.handledKeys;
          if (handled) {
            handledKeys.add(keyCode);
          } else {
            handledKeys.remove(keyCode);
          }
          return handled || super.onKeyDown(keyCode, event);
        }
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    // An up event is consumed only when its down was. Calling this also creates the mapper if it
    // does not exist yet.
    return ((FullWidthMapper) hardwareKeyHandlerLazy.getValue()).handledKeys.remove(keyCode)
        || super.onKeyUp(keyCode, event);
  }

  @Override
  public final boolean onShowInputRequested(int flags, boolean configChange) {
    // With a hardware keyboard attached, every request to show is accepted.
    return isHardwareKeyboardActive() || super.onShowInputRequested(flags, configChange);
  }

  @Override
  public final void onStartInput(EditorInfo attr, boolean restarting) {
    super.onStartInput(attr, restarting);
    // The task is posted only on a fresh start, not on a restart.
    if (!restarting) {
      this.mainHandler.post(new PackInstaller(this, (byte) 1));
    }
  }

  @Override
  public final void onStartInputView(EditorInfo attr, boolean restarting) {
    super.onStartInputView(attr, restarting);
    // The first start after unlock reloads the word engine and reopens the Japanese learned and
    // history stores, and typingStats is cleared so it reopens with a file.
    if (needsSetup && Launcher.isUnlocked(this)) {
      needsSetup = false;
      typingStats = null;
      PackUpdater.schedule(this);
      PackSetup.schedule(this);
      WordEngine wordPredictor = this.wordPredictor;
      wordPredictor.reload();
      JapaneseInput japanese = this.ja;
      japanese.learnedWords = japanese.openLearned();
      japanese.history = japanese.openHistory();
    }
    // Stored before applyLanguage, which reads the field type from it.
    this.editorInfo = attr;
    if (!restarting) {
      requireInputView().reset();
    }
    KeyboardView keyboard = requireInputView().getKeyboard();
    int imeOptions = attr.imeOptions;
    Integer action;
    if ((imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
      int ime = imeOptions & EditorInfo.IME_MASK_ACTION;
      if (ime == EditorInfo.IME_ACTION_NONE || ime == EditorInfo.IME_ACTION_UNSPECIFIED) {
        action = null;
      } else {
        action = ime;
      }
    } else {
      action = null;
    }
    // Example: IME_ACTION_SEARCH gives "icon:search". The no-enter-action flag, NONE, UNSPECIFIED
    // and actions not listed here give null.
    String enterLabel = (action != null && action == EditorInfo.IME_ACTION_GO)
        ? "icon:go"
        : ((action != null && action == EditorInfo.IME_ACTION_SEARCH)
            ? "icon:search"
            : ((action != null && action == EditorInfo.IME_ACTION_SEND)
                ? "icon:send"
                : ((action != null && action == EditorInfo.IME_ACTION_NEXT)
                    ? "icon:next"
                    : ((action != null && action == EditorInfo.IME_ACTION_DONE)
                        ? "icon:done" : null))));
    keyboard.setEnterLabel(enterLabel);
    requireInputView().getStrip().setIncognito(prefs.getIncognitoApps().contains(attr.packageName));
    requireInputView().getStrip().setUpdateDot(!((Collection) prefs.getPackUpdates()).isEmpty());
    JapaneseImeController session = this.session;
    boolean restartingInput;
    // A restart always keeps the session state. A fresh start keeps it only while resetSession
    // leaves input pending; otherwise the session is reset below.
    if (restarting) {
      session.resetSession();
      restartingInput = true;
    } else if (!session.composingDirty) {
      restartingInput = false;
    } else {
      session.resetSession();
      restartingInput = session.composingDirty;
    }
    // The personal dictionary is reopened only on a fresh start.
    if (!restarting) {
      this.personalDictionary = Launcher.isUnlocked(this)
          ? (FileStore) this.personalDictionaryLazy.get()
          : new FileStore(null);
    }
    ClipboardController clipboard = this.clipboardMonitor;
    // Password fields, incognito packages and fields with the no-learning flag are marked
    // sensitive for the clipboard monitor.
    boolean sensitive = true;
    if (!InputTypes.isPassword(attr.inputType) && !prefs.getIncognitoApps().contains(attr.packageName)
        && (attr.imeOptions & EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING) == 0) {
      sensitive = false;
    }
    clipboard.sensitiveField = sensitive;
    this.applyLanguage(this.currentLanguage.code);
    // A fresh session ends conversion and katakana mode, resets the composer, and returns to the
    // base layer with automatic or no shift.
    if (!restartingInput) {
      JapaneseImeController fresh = this.session;
      fresh.cancelPendingRequest();
      fresh.cursorSelection = null;
      if (fresh.katakanaMode) {
        fresh.katakanaMode = false;
        KeybInputMethodService service = fresh.ime;
        if (service.inputView != null) {
          service.requireInputView().getKeyboard().setKatakanaMode(false);
        }
      }
      fresh.composer.reset();
      fresh.composingDirty = false;
      fresh.refreshSuggestions();
      fresh.setLayer("base");
      fresh.setShiftState(fresh.isAutoCapitalizeContext() ? ShiftState.AUTO : ShiftState.OFF);
      fresh.setCandidates(StripContent.EMPTY);
      if (fresh.emailMode) {
        fresh.suggestEmailDomains();
      }
      // Offers a clip copied within the last minute, once.
      ClipboardController monitor = this.clipboardMonitor;
      String seed;
      if (monitor.settings.prefs.getBoolean("privacy.clipboardHistory", false)) {
        ClipHistory history = monitor.history;
        Clip newest = null;
        for (Object item : history.entries) {
          Clip clip = (Clip) item;
          if (newest == null || newest.time < clip.time) {
            newest = clip;
          }
        }
        // Clips older than 60000 ms are ignored, and lastOfferedTime stops the same clip being
        // offered again. Example: a clip copied 30 s ago is offered on the first start and not on
        // the next.
        if (newest == null || ((Number) history.clock.invoke()).longValue() - newest.time > 60000L) {
          newest = null;
        }
        if (newest != null) {
          long time = newest.time;
          if (time != monitor.lastOfferedTime) {
            monitor.lastOfferedTime = time;
            seed = newest.text;
          } else {
            seed = null;
          }
        } else {
          seed = null;
        }
      } else {
        seed = null;
      }
      if (seed != null) {
        JapaneseImeController target = this.session;
        target.clearTransientStrip();
        // The clip is offered only when the strip is empty and nothing is being composed.
        if (target.candidateList.items.isEmpty() && target.composer.text().length() == 0) {
          target.setCandidates(new StripContent(CollectionUtil.listOf(seed), 0, 0, null, false, null, 31742));
        }
      }
      this.session.onInputStarted();
    }
    // The keyboard shows the session's shift and layer, whether or not the session was reset.
    this.requireInputView().getKeyboard().setShift(this.session.shiftState);
    String layerName = this.session.currentLayer;
    this.requireInputView().getKeyboard().setLayer(layerName);
  }

  @Override
  public final void onUpdateSelection(
      int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
      int candidatesStart, int candidatesEnd) {
    super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
    // Example: with a composing region 5 to 9 and the caret at 9 to 9, this is true. A selection
    // that is not collapsed, or a caret away from the region's end, is false.
    boolean isComposing = candidatesStart >= 0 && candidatesEnd > candidatesStart
        && newSelStart == newSelEnd && newSelEnd == candidatesEnd;
    // Whether the cursor moved by the user rather than by our own edits.
    boolean resetPool = false;
    if (newSelStart == newSelEnd) {
      InputConnectionHelper helper = this.editor;
      // Batch counts older than 1500 ms are cleared so that a lost update cannot block detection
      // forever.
      long elapsedMs = SystemClock.uptimeMillis() - helper.lastActivityTime;
      if (elapsedMs > 1500L) {
        helper.batchDepth = 0;
      }
      helper.selection = new JamoPair(newSelStart, newSelEnd);
      // A match with the expected selection means our own edit arrived.
      JamoPair expected = helper.pendingSelection;
      if (expected != null
          && ((Number) expected.first).intValue() == newSelStart
          && ((Number) expected.second).intValue() == newSelEnd) {
        helper.synced = true;
        helper.batchDepth = 0;
      } else {
        boolean skip;
        // Other updates are ignored for 250 ms after our activity, or while batchDepth is
        // positive, which drops by one for each update. Example: batchDepth 2 becomes 1 and the
        // update is skipped.
        if (helper.synced) {
          skip = elapsedMs <= 250L;
        } else {
          int pendingCount = helper.batchDepth;
          boolean pend = pendingCount > 0;
          if (pend) {
            pendingCount--;
            helper.batchDepth = pendingCount;
          }
          skip = pend || elapsedMs <= 250L;
        }
        if (!skip) {
          // Cursor moves made through the editing panel do not reset the tap log.
          resetPool = !(this.requireInputView().getShownPanel() instanceof EditingPanel);
        }
      }
    }
    if (resetPool) {
      GlyphAccumulator recorder = this.typingRecorder;
      TapLog inferred = recorder.sink;
      inferred.entries.clear();
      inferred.enabled = true;
    }
    JapaneseImeController controller = this.session;
    CompositionEdit edit = new CompositionEdit(controller, isComposing, resetPool);
    // A nested call runs the edit directly. The outermost call shows the strip only if the
    // candidate list changed.
    if (controller.updatingSelection) {
      edit.run();
    } else {
      StripContent before = controller.candidateList;
      controller.updatingSelection = true;
      try {
        edit.run();
      } finally {
        controller.updatingSelection = false;
      }
      if (!Objects.equals(controller.candidateList, before)) {
        controller.ime.showStripContent(controller.candidateList);
      }
    }
    if (this.session.emailMode) {
      InputConnection connection = this.getCurrentInputConnection();
      if (connection != null) {
        // Up to 256 characters on each side of the cursor are kept for onFinishInput to learn as
        // an address.
        CharSequence textBefore = connection.getTextBeforeCursor(256, 0);
        String beforeCursor = textBefore != null ? textBefore.toString() : "";
        CharSequence textAfter = connection.getTextAfterCursor(256, 0);
        String afterCursor = textAfter != null ? textAfter.toString() : "";
        this.emailFieldText = beforeCursor.concat(afterCursor);
      }
    }
    this.updateKanaForms();
  }

  @Override
  public final void onWindowShown() {
    super.onWindowShown();
    if (this.inputView != null) {
      View probe = this.requireInputView();
      // Insets are requested again each time the window is shown.
      probe.requestApplyInsets();
    }
  }

  /** Shows new strip content, waiting a little when it may be replaced right away. */
  public final void showStripContent(StripContent content) {
    // The held task is removed first, so newer content always replaces it. A prediction that
    // arrives while the strip shows items waits 200 ms, while other content is shown at once.
    View view = requireInputView();
    PackInstaller task = stripUpdateTask;
    view.removeCallbacks(task);
    if (content.isPrediction && !requireInputView().getStrip().getContent().items.isEmpty()) {
      requireInputView().postDelayed(task, 200L);
      return;
    }
    requireInputView().getStrip().setContent(content);
    requireInputView().onStripUpdated();
  }

  /** Remembers where inside the key the touch landed and records the tap in the typing heatmap. */
  public final void onKeyTouch(KeyDefinition key, float x, float y) {
    // Example: for a key with left 100 and size 50, a touch at x 125 gives 0.5. Both axes are
    // divided by the same size.
    float[] offset = null;
    if (!emojiSearch.isActive()) {
      KeyboardView keyboard = requireInputView().getKeyboard();
      KeyRowLayout placement = keyboard.layoutCache;
      if (placement != null) {
        ArrayList keys = placement.keys;
        PlacedKey placed = null;
        int size = keys.size();
        for (int index = 0; index < size; index++) {
          PlacedKey candidate = (PlacedKey) keys.get(index);
          if (candidate.key == key) {
            placed = candidate;
            break;
          }
        }
        if (placed != null && !(placed.size() <= 0.0F)) {
          offset = new float[]{(x - placed.left) / placed.size(), (y - placed.top) / placed.size()};
        }
      }
    }
    pendingTouchOffset = offset;
    if (!emojiSearch.isActive()) {
      GlyphAccumulator recorder = this.typingRecorder;
      recorder.lastTap = null;
      if (recorder.enabled) {
        ImeListenerAdapter listener = (ImeListenerAdapter) recorder.listenerSource.invoke();
        if (listener != null) {
          KeybInputMethodService service = listener.service;
          if (service.requireInputView().getKeyboard().getWidth() > 0
              && service.requireInputView().getKeyboard().getKeysHeight() > 0) {
            UsageStatsStore store = (UsageStatsStore) recorder.statsSource.invoke();
            String layoutName = recorder.layoutName;
            boolean numberRow = recorder.numberRow;
            boolean landscape = recorder.landscape;
            float relativeX = x / service.requireInputView().getKeyboard().getWidth();
            float relativeY = y / service.requireInputView().getKeyboard().getKeysHeight();
            LayoutStats grid = store.getEntry(layoutName, numberRow, landscape);
            // The heatmap is 60 columns by 24 rows. Example: x 540 on a 1080-wide keyboard gives
            // column 30, and a touch at the bottom edge gives row 24, clamped to 23, stored in
            // cell row*60+column.
            int column = FloatClamp.clamp((int) (relativeX * 60.0F), 0, 59);
            int row = FloatClamp.clamp((int) (relativeY * 24.0F), 0, 23);
            grid.cells[row * 60 + column]++;
            store.addUsage(StatKey.TAPS, 1L);
            recorder.lastTap = new JamoPair(x, y);
            recorder.scheduleSave.invoke();
          }
        }
      }
    }
  }

  /** Asks to show the window while a hardware keyboard types into a started text field. */
  public final void showIfHardwareKeyboard() {
    // The window is requested only for a started field with a non-zero input type while the view
    // is hidden.
    EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
    if (currentInputEditorInfo != null && isHardwareKeyboardActive() && getCurrentInputStarted()
        && currentInputEditorInfo.inputType != 0 && !isInputViewShown()) {
      requestShowSelf(0);
    }
  }

  public final UsageStatsStore stats() {
    // The store is created on first use, backed by typing-stats.json only when unlocked and with
    // no file otherwise.
    UsageStatsStore stats = this.typingStats;
    if (stats == null) {
      stats = new UsageStatsStore(Launcher.isUnlocked(this) ? new File(getFilesDir(), "typing-stats.json") : null);
      this.typingStats = stats;
    }
    return stats;
  }

  /** Moves to the next enabled language, or to the next input method when only one is enabled. */
  public final void switchLanguage() {
    List languages = prefs.getEnabledLanguages();
    if (languages.size() > 1) {
      // Example: with [en, de, ja] and current ja, index 2 + 1 = 3 and floorMod(3, 3) = 0 picks
      // en. A current code that is not in the list gives 0, the first language.
      int next = languages.indexOf(this.currentLanguage.code) + 1;
      String language = (String) languages.get(Math.floorMod(next, languages.size()));
      prefs.setCurrentLanguage(language);
      applyLanguage(language);
      switchSubtype(language);
      return;
    }
    switchToNextInputMethod(false);
  }

  public final TypingLogWriter getTypingLog() {
    // Created on first use. The word engine's correction log is attached to the same writer at
    // that point.
    TypingLogWriter log = this.typingLog;
    if (log == null) {
      log = new TypingLogWriter(new File(getFilesDir(), "typing-log.tsv"));
      this.typingLog = log;
      // Autocorrections are logged through the same file.
      this.wordPredictor.correctionLog = new CorrectionLog(log);
    }
    return log;
  }

  /** Shows a strip message while the current language's dictionary is missing or downloading. */
  public final void updateDictionaryStatus() {
    String language = this.currentLanguage.code;
    KeyboardLayout currentLayout = this.layout;
    String message = null;
    boolean missing;
    if (!Objects.equals(currentLayout != null ? currentLayout.kind : null, "num")) {
      // A dictionary counts as missing only outside the numbers layout, with suggestions on, after
      // setup, and when the pack is neither present nor loadable.
      missing = prefs.prefs.getBoolean("typing.suggestions", true) && !needsSetup;
      if (missing) {
        PackStoreCompanion packs = PackStore.Companion;
        if (packs.get(this).hasPack(language) || packs.get(this).loadPack(language) != null) {
          missing = false;
        }
      }
    } else {
      missing = false;
    }
    JapaneseImeController controller = this.session;
    if (missing) {
      boolean downloading = downloadingLanguages.contains(language);
      LanguageEntry entry = this.currentLanguage;
      if (downloading) {
        message = getString(R.string.strip_dictionary_downloading, entry.label);
      } else {
        message = getString(R.string.strip_dictionary_missing, entry.label);
      }
    }
    // The message is changed only when it differs. The strip is reset when it is empty or its
    // accentIndex is non-negative.
    if (!Objects.equals(controller.fixedCandidate, message)) {
      controller.fixedCandidate = message;
      StripContent strip = controller.candidateList;
      StripContent empty = StripContent.EMPTY;
      if (Objects.equals(strip, empty) || controller.candidateList.accentIndex >= 0) {
        controller.setCandidates(empty);
      }
    }
  }

  /** Marks the small and voiced forms of the kana before the cursor on the keyboard. */
  public final void updateKanaForms() {
    // The last character in the kana buffer is used, or else the character before the cursor. With
    // neither, the marks are cleared.
    if (this.inputView != null) {
      KeyboardView keyboard = requireInputView().getKeyboard();
      JapaneseImeController controller = this.session;
      Composer composer = controller.composer;
      Set forms = EmptySet.INSTANCE;
      if (composer instanceof KanaInputPart) {
        Character last = Chars.lastOrNull(((KanaInputPart) composer).buffer.toString());
        int charValue;
        if (last != null) {
          charValue = last.charValue();
        } else {
          Character before = Chars.firstOrNull(controller.editor.textBefore(1));
          if (before == null) {
            keyboard.setKanaForms(forms);
            return;
          }
          charValue = before.charValue();
        }
        // Katakana is looked up as hiragana.
        if (12449 <= charValue && charValue < 12533) {
          charValue = (char) (charValue - 96);
        }
        ArrayList rows = KanaConverter.rows;
        String row = null;
        int size = rows.size();
        for (int index = 0; index < size; index++) {
          String candidate = (String) rows.get(index);
          if (Chars.contains(candidate, (char) charValue)) {
            row = candidate;
            break;
          }
        }
        if (row != null) {
          // Every character after the first in the matching row is mapped through formOf. No
          // matching row leaves the set empty.
          String variants = Chars.drop(row, 1);
          HashSet set = new HashSet();
          forms = set;
          for (int index = 0; index < variants.length(); index++) {
            set.add(KanaConverter.formOf(variants.charAt(index)));
          }
        }
      }
      keyboard.setKanaForms(forms);
    }
  }
}
