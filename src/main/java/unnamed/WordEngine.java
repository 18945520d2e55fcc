/*
 * Owns the dictionary packs and per-locale user files behind the keyboard service's word
 * suggestions. openPack closes the previous main pack, loads a locale's pack and lexicon, reads
 * learned, contact, personal, slip and tolerance data and builds the main SuggestionEngine, while
 * syncPacks keeps a map of extra packs in step with a selected list. buildState derives an
 * EditDistanceCalculator from the current layout and slip data, and rebuildEngine and reload push
 * it into every engine. suggest merges the main and extra engines, caching its last answer keyed
 * on the inputs and a generation counter every rebuild raises.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Opens word packs and builds the suggestion engines for the active pack
 * and for every pack used alongside it.
 */
public final class WordEngine {
  public static final EngineCompanion Companion = new EngineCompanion();
  public CommitHistory userPhrases;
  public SentenceScorer sentenceModel;
  /**
   * Read by maybeTransliterate on whatever thread calls it, hence volatile.
   */
  public volatile boolean transliterate;
  public LanguageProfile languageProfile;
  public int versionCode;
  /**
   * Locale whose user files reload reopens; reload does nothing while it is null.
   */
  public String currentPack;
  public PackFile packReader;
  public Lexicon wordIndex;
  public SuggestionEngine engine;
  public AdjacencyMap hanjaDict;
  public UserDictionary learnedWords;
  public UserDictionary contactWords;
  public DecayingCache personalWords;
  public SlipModel slipModel;
  public HangulSuggestions hanjaPrefetch;
  public PersistentWordStats toleranceModel;
  public KeyboardLayout currentLayout;
  /**
   * Single-entry cache for suggest; a miss replaces it.
   */
  public SuggestCacheEntry lastResult;
  public PrefetchCache prefetchCache;
  public SuggestCacheEntry pendingResult;

  // Bumped whenever the engines change; part of the suggestion cache key.
  public int generation;
  public final KeybInputMethodService service;
  public final PreferenceStore settings;
  public final PackStore packRegistry;
  /**
   * Distance model every engine here is built with; starts as DEFAULT and is replaced by
   * rebuildEngine.
   */
  public EditDistanceCalculator state;
  /**
   * Given a layout id, returns the weights map buildState passes to the profile.
   */
  public UnaryFunction callback;
  public ComposeLambda4 hook;
  /**
   * Supplies the float scale buildState passes to the profile.
   */
  public Action scale;
  public boolean suggestionsEnabled;
  public boolean correctionEnabled;
  public boolean spellCheckEnabled;
  /**
   * Bound to the main looper so openPack can notify downloadListener on the main thread.
   */
  public final Handler mainHandler;
  public final PackListener packListener;

  // Packs opened alongside the active one, keyed by locale.
  public final LinkedHashMap engines;
  public final SuggestionController runnable;
  /**
   * Only reload synchronizes on this in this class.
   */
  public final Object lock;
  /**
   * A single worker thread, so tasks queued here run one at a time in submission order; openPack
   * queues the Korean prefetch on it.
   */
  public final ExecutorService executor;
  public final AtomicInteger loadCount;
  public final AtomicReference pendingOpen;
  public final AtomicBoolean busy;

  public WordEngine(KeybInputMethodService service, PreferenceStore settings) {
    // settings must be non-null; getClass throws NullPointerException otherwise.
    settings.getClass();
    this.service = service;
    this.settings = settings;
    this.packRegistry = PackStore.Companion.get(service);
    EditDistanceCalculator.Companion.getClass();
    state = EditDistanceCalculator.DEFAULT;
    callback = new MatchFilter((byte) 11);
    hook = new DefaultHook((byte) 1);
    scale = new ScaleProvider((byte) 22);
    suggestionsEnabled = true;
    correctionEnabled = true;
    spellCheckEnabled = true;
    mainHandler = new Handler(Looper.getMainLooper());
    packListener = new PackListener(this, (byte) 24);
    // Registering with the shared PackStore lets registry changes reach this engine through
    // packListener.
    this.packRegistry.listeners.add(packListener);
    engines = new LinkedHashMap<>();
    runnable = new SuggestionController(this, (byte) 14);
    lock = new Object();
    executor = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 1));
    loadCount = new AtomicInteger();
    pendingOpen = new AtomicReference<>();
    busy = new AtomicBoolean();
  }

  public final EditDistanceCalculator buildState() {
    KeyboardLayout lang = currentLayout;
    // Without a layout, or for the ko/cheonjiin layout, the default calculator is returned and no
    // profile is built.
    if (lang == null) {
      EditDistanceCalculator.Companion.getClass();
      return EditDistanceCalculator.DEFAULT;
    }
    String layoutId = lang.id;
    if (ObjectUtil.areEqual(layoutId, "ko/cheonjiin")) {
      EditDistanceCalculator.Companion.getClass();
      return EditDistanceCalculator.DEFAULT;
    }
    PreferenceStore settings = this.settings;
    boolean personal = settings.isPersonalised();
    EmptyMap emptyMap = EmptyMap.INSTANCE;
    Set personalisedAnchors = null;
    Map keymap;
    // Slip data feeds in only while personalisation is on and a slip model is open; each missing
    // piece falls back to an empty map, a rate of 0 or an empty set.
    if (personal) {
      SlipModel slips = this.slipModel;
      if (slips != null) {
        keymap = slips.slipsFor(layoutId);
      }
      else {
        keymap = null;
      }
      if (keymap == null) {
        keymap = emptyMap;
      }
    }
    else {
      keymap = emptyMap;
    }
    float slipRate = 0.0f;
    if (settings.isPersonalised()) {
      SlipModel slips = this.slipModel;
      if (slips != null) {
        slipRate = slips.slipRate(layoutId);
      }
    }
    boolean personal2 = settings.isPersonalised();
    EmptySet emptySet = EmptySet.INSTANCE;
    if (personal2) {
      SlipModel slips = this.slipModel;
      if (slips != null) {
        layoutId.getClass();
        HashMap hashMap = (HashMap) slips.counts.get(layoutId);
        if (hashMap == null) {
          personalisedAnchors = emptySet;
        }
        else {
          int epoch = ((Number) slips.epoch.invoke()).intValue();
          Set entrySet = hashMap.entrySet();
          entrySet.getClass();
          ArrayList strongSlips = new ArrayList();
          // An entry keyed ('e', ' ') scoring 3.2 qualifies and makes 'e' an anchor, while ('e',
          // 'r') or a score of 2.9 does not.
          for (Object element : (Iterable) entrySet) {
            Map.Entry entry = (Map.Entry) element;
            entry.getClass();
            Object key = entry.getKey();
            key.getClass();
            JamoPair pair = (JamoPair) key;
            Object value = entry.getValue();
            value.getClass();
            FloatIntPair stats = (FloatIntPair) value;
            // A letter slipped onto the space bar often enough.
            if (((Character) pair.second).charValue() == ' '
                && Character.isLetter(((Character) pair.first).charValue())
                && SlipModel.score(stats, epoch) >= 3.0f) {
              strongSlips.add(element);
            }
          }
          HashSet hashSet = new HashSet();
          int size = strongSlips.size();
          int index = 0;
          while (index < size) {
            Object next = strongSlips.get(index);
            index++;
            Character ch = (Character) ((JamoPair) ((Map.Entry) next).getKey()).first;
            ch.getClass();
            hashSet.add(ch);
          }
          personalisedAnchors = hashSet;
        }
      }
      if (personalisedAnchors == null) {
        personalisedAnchors = emptySet;
      }
    }
    else {
      personalisedAnchors = emptySet;
    }
    LanguageProfileFactory factory = EditDistanceCalculator.Companion;
    // The profile starts from the layout's base layer, with the scale and weights read fresh on
    // each call.
    KeyLayer profile = (KeyLayer) MapUtils.getValue("base", lang.layers);
    float scaleValue = ((Number) this.scale.invoke()).floatValue();
    Map layoutWeights = (Map) this.callback.invoke(layoutId);
    factory.getClass();
    return LanguageProfileFactory.buildProfile(
        profile,
        scaleValue,
        layoutWeights,
        keymap,
        slipRate,
        personalisedAnchors);
  }

  /** Closes every alongside pack and empties the map. */
  public final void closeEngines() {
    LinkedHashMap currentEngines = engines;
    for (Object obj : currentEngines.values()) {
      obj.getClass();
      ((EngineSlot) obj).reader.close();
    }
    // Cleared after closing so no slot with a closed reader stays in the map.
    currentEngines.clear();
  }

  /** Snapshot of every alongside pack's suggestion engine. */
  public final ArrayList getEngines() {
    // Slots whose engine is still null are skipped, so the list can be shorter than the map.
    Collection slots = engines.values();
    slots.getClass();

    ArrayList result = new ArrayList();
    for (EngineSlot slot : (Iterable<EngineSlot>) slots) {
      SuggestionEngine slotEngine = slot.engine;
      if (slotEngine != null) result.add(slotEngine);
    }
    return result;
  }

  public final List suggest(
      SuggestionEngine eng,
      String prefix,
      String prev,
      FloatPairArray weights,
      String locale,
      List userTopKeys) {
    SuggestCacheEntry prior = this.lastResult;
    // A hit needs prefix, prev, weights, locale and top keys equal to the last call and an
    // unchanged generation; the same prefix after syncPacks misses because generation moved.
    if (prior != null
        && ObjectUtil.areEqual(prior.prefix, prefix)
        && ObjectUtil.areEqual(prior.previous, prev)
        && ObjectUtil.areEqual(prior.weights, weights)
        && prior.generation == generation
        && ObjectUtil.areEqual(prior.locale, locale)
        && ObjectUtil.areEqual(prior.topKeys, userTopKeys)) {
      return prior.results;
    }
    // A miss reranks across the given engine and a fresh snapshot of the extra engines.
    List reranked =
        ComposableContent.collect(
            ComposableContent.INSTANCE,
            eng,
            getEngines(),
            prefix,
            prev,
            weights,
            locale,
            userTopKeys,
            16);
    // Only the latest result is kept.
    this.lastResult =
        new SuggestCacheEntry(prefix, prev, weights, generation, reranked, locale, userTopKeys);
    return reranked;
  }

  public final SuggestionEngine createEngine(Lexicon wordIndex) {
    EditDistanceCalculator state2 = state;
    UserDictionary learned = learnedWords;
    DecayingCache personal = personalWords;
    // Personal words reach the engine only while personalisation is on; learned and contact words
    // are passed as they stand and may be null.
    DecayingCache userWords = !settings.isPersonalised() ? null : personal;
    UserDictionary contactWords2 = contactWords;

    return new SuggestionEngine(wordIndex, state2, learned, userWords, contactWords2, 8);
  }

  public final DecayingCache openPersonalWords(String locale) {
    KeybInputMethodService service = this.service;
    try {
      // Storage not ready or any failure gives a DecayingCache with a null file, so callers always
      // get an instance; locale en uses personal-en.tsv in the files directory.
      if (!Launcher.isStorageReady(service))
        return new DecayingCache(null);
      return new DecayingCache(
          new File(service.getFilesDir(), "personal-" + locale + ".tsv"));
    } catch (Exception ignored) {
      return new DecayingCache(null);
    }
  }

  public final UserDictionary loadContactWords() {
    SharedPreferences prefs = settings.prefs;
    int read = 0;
    // Yields null unless the typing.contactNames preference is on, storage is ready and
    // READ_CONTACTS is granted, which checkSelfPermission reports as 0.
    if (prefs.getBoolean("typing.contactNames", false)) {
      KeybInputMethodService service = this.service;
      if (Launcher.isStorageReady(service)
          && service.checkSelfPermission("android.permission.READ_CONTACTS") == 0
          && service.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
        UserDictionary contactWords = new UserDictionary(null);
        Cursor cursor;
        try {
          cursor =
              service
                  .getContentResolver()
                  .query(
                      ContactsContract.Contacts.CONTENT_URI,
                      new String[]{"display_name"},
                      null,
                      null,
                      null);
        } catch (Exception e) {
          Log.w("ContactNames", "cannot read contacts", e);
          return null;
        }
        if (cursor != null) {
          try {
            try {
              // At most 5000 non-null names are read, null names being skipped without counting;
              // each name is split into words and every word is added with true.
              while (cursor.moveToNext() && read < 5000) {
                String name = cursor.getString(0);
                if (name == null) continue;
                read++;
                ArrayList parts = ComposeHelpers.splitWords(name);
                int size = parts.size();
                int index = 0;
                while (index < size) {
                  Object part = parts.get(index);
                  index++;
                  contactWords.add((String) part, true);
                }
              }
            } catch (Throwable th) {
              // A failure closes the cursor with that error attached and is rethrown, and the
              // outer catch logs an Exception and returns null, while other Throwables propagate;
              // on success the cursor is closed explicitly.
              Closer.closeFinally(cursor, th);
              throw th;
            }
            cursor.close();
          } catch (Exception e) {
            Log.w("ContactNames", "cannot read contacts", e);
            return null;
          }
        }
        Log.i(
            "ContactNames",
            read + " contacts, " + ((ArrayList) contactWords.words()).size() + " name words");
        return contactWords;
      }
    }
    return null;
  }

  public final SlipModel openSlipModel(String locale) {
    KeybInputMethodService service = this.service;
    try {
      // Same fallback as openPersonalWords, with slips-<locale>.tsv.
      if (!Launcher.isStorageReady(service))
        return new SlipModel(null);
      return new SlipModel(
          new File(service.getFilesDir(), "slips-" + locale + ".tsv"));
    } catch (Exception e) {
      return new SlipModel(null);
    }
  }

  public final PersistentWordStats openToleranceModel(String locale) {
    KeybInputMethodService service = this.service;
    try {
      // Same fallback as openPersonalWords, with tolerance-<locale>.tsv.
      if (!Launcher.isStorageReady(service))
        return new PersistentWordStats(null);
      return new PersistentWordStats(
          new File(service.getFilesDir(), "tolerance-" + locale + ".tsv"));
    } catch (Exception e) {
      return new PersistentWordStats(null);
    }
  }

  public final UserDictionary openLearnedWords(String locale) {
    KeybInputMethodService service = this.service;
    try {
      // Same fallback as openPersonalWords, with learned-<locale>.tsv.
      if (!Launcher.isStorageReady(service))
        return new UserDictionary(null);
      return new UserDictionary(
          new File(service.getFilesDir(), "learned-" + locale + ".tsv"));
    } catch (Exception ignored) {
      return new UserDictionary(null);
    }
  }

  /** Rebuilds every alongside engine from the current state and learned words. */
  public final void refreshEngines() {
    for (Object next : engines.values()) {
      next.getClass();
      EngineSlot slot = (EngineSlot) next;
      // Extra engines get the shared state and learned words but no personal or contact words,
      // unlike the main one from createEngine.
      slot.engine = new SuggestionEngine(slot.index, this.state, learnedWords, null, null, 48);
    }
  }

  public final void rebuildEngine() {
    // The state is rebuilt first because createEngine and refreshEngines both read the state
    // field.
    this.state = this.buildState();

    Lexicon index = wordIndex;
    if (index != null)
      engine = createEngine(index);
    refreshEngines();
    // Raised last so cached suggestions from the old engines stop matching.
    this.generation = generation + 1;
  }

  public final void openPack(String locale) {
    // Raised before anything else so a cached result is invalid even if opening fails.
    generation = generation + 1;
    PackFile oldHandle = packReader;
    if (oldHandle != null)
      oldHandle.close();
    HangulSuggestions prefetch = null;
    // Pack-derived fields are cleared before loading, so a missing or failed pack leaves no main
    // engine rather than the old one.
    packReader = null;
    wordIndex = null;
    engine = null;
    hanjaPrefetch = null;
    userPhrases = null;
    sentenceModel = null;
    hanjaDict = null;

    InstalledPack meta = packRegistry.loadPack(locale);
    // A pack not installed is reported to downloadListener, if set, on the main thread, and
    // nothing more is opened.
    if (meta == null) {
      UnaryFunction missing = downloadListener;
      if (missing != null) mainHandler.post(() -> missing.invoke(locale));
      return;
    }
    try {
      File fileComp = meta.file;
      PackFile.Companion.getClass();
      PackFile handle = KPackReader.openKPack(fileComp);
      Lexicon.Companion.getClass();
      Lexicon trie;
      try {
        trie = NgramStatsLoader.load(handle);
      } catch (Exception ex) {
        // The handle is closed if the lexicon fails to load, then the error reaches the outer
        // catch, which only logs it.
        handle.close();
        throw ex;
      }
      packReader = handle;
      wordIndex = trie;
      // The hanja map is built only when the pack has hanja.data, and then also reads hanja.index.
      if (handle.contains("hanja.data"))
        hanjaDict =
            new AdjacencyMap(
                handle.entry("hanja.data"),
                handle.entry("hanja.index"));
      learnedWords = openLearnedWords(locale);
      // ready turns true once learned words are open, before contacts and the remaining files
      // load.
      ready = true;
      contactWords = loadContactWords();
      personalWords = openPersonalWords(locale);
      slipModel = openSlipModel(locale);
      toleranceModel = openToleranceModel(locale);
      engine = createEngine(trie);
      // Only ko gets a HangulSuggestions prefetch, run on the worker thread; other locales leave
      // hanjaPrefetch null.
      if (locale.equals("ko")) {
        prefetch = new HangulSuggestions(
            trie, new MatchFilter((byte) 12));

        this.executor.execute(new PrefetchTask(this, prefetch));
      }
      hanjaPrefetch = prefetch;
      Log.i(
          "WordEngine",
          "opened " + fileComp.getName() + " v" + meta.header.version + ": " + trie.trie.wordCount + " words");
    } catch (Exception e) {
      // Failures are only logged; fields assigned before the failure keep their new values.
      Log.w("WordEngine", "cannot open pack for ".concat(locale), e);
    }
  }

  public final void reload() {
    // Reopens every per-user file for currentPack under lock and rebuilds the engines; the pack
    // itself stays open as it is.
    synchronized (lock) {
      String it = this.currentPack;
      if (it == null)
        return;
      this.learnedWords = openLearnedWords(it);
      this.contactWords = loadContactWords();
      this.personalWords = openPersonalWords(it);
      this.slipModel = openSlipModel(it);
      this.toleranceModel = openToleranceModel(it);
      rebuildEngine();
    }
  }

  /** Opens every pack in `selected` that isn't open yet and closes every pack that is no longer selected. */
  public final void syncPacks(List selected) {
    Set currentKeys = engines.keySet();
    currentKeys.getClass();

    // Keys to drop are gathered first so the map is not changed while its key set is iterated,
    // which would throw ConcurrentModificationException.
    ArrayList destination = new ArrayList();
    for (Object element : (Iterable) currentKeys) {
      if (!selected.contains((String) element)) destination.add(element);
    }
    for (Object localeKey : destination) {
      localeKey.getClass();
      EngineSlot slot = (EngineSlot) engines.remove((String) localeKey);
      if (slot != null) slot.reader.close();
    }
    // Selected locales already open or not installed are skipped; a pack that fails to open is
    // logged and left out of the map, so a later call tries it again.
    for (String localeKey2 : (List<String>) selected) {
      if (engines.containsKey(localeKey2)) continue;
      InstalledPack meta = packRegistry.loadPack(localeKey2);
      if (meta == null) continue;
      try {
        KPackReader reader2 = PackFile.Companion;
        File fileComp = meta.file;
        reader2.getClass();
        PackFile handle = KPackReader.openKPack(fileComp);
        Lexicon.Companion.getClass();
        Lexicon trie;
        try {
          trie = NgramStatsLoader.load(handle);
        } catch (Exception ex) {
          handle.close();
          throw ex;
        }
        engines.put(localeKey2, new EngineSlot(handle, trie));
      } catch (Exception e) {
        Log.w("WordEngine", "cannot open pack for " + localeKey2 + " alongside", e);
      }
    }
    // Every slot, old and new, gets an engine rebuilt with the current state, then generation
    // moves so cached suggestions miss.
    refreshEngines();
    generation = generation + 1;
  }

  public final String maybeTransliterate(String s) {
    // With transliterate on, syllables are split by HangulJamo.decomposeSyllables; otherwise the
    // string is returned unchanged.
    return this.transliterate ? HangulJamo.decomposeSyllables(s) : s;
  }

  // Members the suggestion controller (its SuggestionSession view) and the input session use.
  /** Last autocorrect decision of SuggestionController.getSuggestions, reused while nothing changed. */
  public CachedResult cachedResult;
  /** Key geometry the glide decoder was built for, and that decoder. */
  public KeyRowLayout glideTree;
  public SwipeDecoder swipeDecoder;
  /** True once a pack opened and the per-user files were read; learning waits for it. */
  public volatile boolean ready;
  /** Whether the current field allows learning (set by the service per field). */
  public boolean learningAllowed;
  /** Commits since the learned words were last saved (saved every 10). */
  public int pendingSaves;
  /** Debug log of applied corrections (typing-log.tsv); kept only when loggingEnabled. */
  public boolean loggingEnabled;
  public CorrectionLog correctionLog;
  /** False while a hardware keyboard is typing (no touch positions). */
  public boolean touchTyping = true;
  /** Told with a language code when that language's pack is missing and should be downloaded. */
  public UnaryFunction downloadListener;
  /** Run on the main thread after a pack was (re)opened, so the service refreshes its state. */
  public Action onStateChanged;
}
