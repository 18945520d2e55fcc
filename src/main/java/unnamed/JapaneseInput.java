package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Japanese input engine: opens the ja pack's conversion dictionary (Dictionary) and phrase
 * table (PrefixTrie) on its own thread the first time Japanese is used, keeps the user's
 * Japanese words (ja-learned.tsv, reading TAB word...) and history (ja-history.tsv), and hands the
 * session a PlatformLookup for conversion. Reopens the pack when a new ja pack is installed.
 */
public final class JapaneseInput {
    /** Shown after committed text when nothing better is known. */
    public static final List<String> DEFAULT_PREDICTIONS = List.of("\u3002", "\u3001", "\u3067\u3059", "\u307e\u3059", "\u306d", "\u3088", "\uff01", "\uff1f");
    public final KeybInputMethodService service;
    public final PackStore packs;
    public final Action packListener;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("JapaneseInput"));
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PlatformLookup provider;
    /** Run on the main thread once the dictionary is (re)opened. */
    public Action onLoaded;
    public boolean enabled;
    public volatile boolean learningAllowed;
    public volatile Dictionary dictionary;
    public volatile PrefixTrie prefixIndex;
    public PackFile reader;
    public FileBackedCache learnedWords;
    public CountingMemory history;

    public JapaneseInput(KeybInputMethodService service) {
        this.service = service;
        this.packs = PackStore.Companion.get(service);
        this.provider = new PlatformLookup(this);
        this.learnedWords = new FileBackedCache(null);
        this.history = new CountingMemory(null);
        this.packListener = () -> {
            if (enabled) {
                load();
            }
            return Unit.INSTANCE;
        };
        packs.listeners.add(packListener);
    }

    /** learnedWords under TaggedHolder.kt's name (reading -> words the user added). */
    public final FileBackedCache getUserDictionary() {
        return learnedWords;
    }

    /** learningAllowed under TaggedHolder.kt's name. */
    public final boolean getLearningEnabled() {
        return learningAllowed;
    }

    private File userFile(String name) {
        return Launcher.isUnlocked(service) ? new File(service.getFilesDir(), name) : null;
    }

    public final FileBackedCache openLearned() {
        return new FileBackedCache(userFile("ja-learned.tsv"));
    }

    public final CountingMemory openHistory() {
        return new CountingMemory(userFile("ja-history.tsv"));
    }

    /** Opens (or reopens) the ja pack and the user's files on the engine thread, then calls onLoaded. */
    public final void load() {
        executor.execute(() -> {
            FileBackedCache learned = openLearned();
            CountingMemory opened = openHistory();
            Dictionary dictionary = null;
            PrefixTrie phrases = null;
            PackFile pack = null;
            InstalledPack installed = packs.loadPack("ja");
            if (installed != null) {
                try {
                    pack = KPackReader.openKPack(installed.file);
                    dictionary = new Dictionary(pack);
                    String predict = pack.text("ja.predict");
                    phrases = predict != null ? new PrefixTrie(predict) : null;
                } catch (Exception e) {
                    Log.w("JapaneseInput", "cannot open the ja pack", e);
                    if (pack != null) {
                        pack.close();
                    }
                    pack = null;
                    dictionary = null;
                }
            }
            synchronized (lock) {
                PackFile old = reader;
                reader = pack;
                this.dictionary = dictionary;
                this.prefixIndex = phrases;
                this.learnedWords = learned;
                this.history = opened;
                if (old != null) {
                    old.close();
                }
            }
            Action loaded = onLoaded;
            if (loaded != null) {
                mainHandler.post(loaded::invoke);
            }
        });
    }
}
