/*
 * Runs one of several tasks on the shared KeybInputMethodService, chosen by mode. Mode 0 installs
 * bundled .kpack assets into the pack store. It skips that work when a stamp file already holds
 * the current version and each bundled pack loads. Modes 1 and 3 both call showIfHardwareKeyboard.
 * Mode 2 reapplies settings and reloads learned data when the stored preferences changed. Mode 4
 * reapplies the current language, mode 5 shows the Japanese candidate list in the strip, and every
 * other mode saves dirty typing statistics.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Scheduled actions of the input method service, selected by mode.
 * Mode 0 copies the bundled packs out of the assets when the install stamp
 * does not match the current version or a bundled pack is not installed.
 */
public final class PackInstaller implements Runnable {
    public final byte mode;
    public final KeybInputMethodService service;

    public PackInstaller(KeybInputMethodService service, byte mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case (byte) 0: {
                KeybCompanion companion = KeybInputMethodService.Companion;
                PackStore store = PackStore.Companion.get(this.service);
                AssetManager assets = store.assets;
                String installedVersion = store.currentVersion;
                File baseDir = store.storageDir;
                // The stamp records the version last installed from the assets; it is read before
                // copying and rewritten after the copy loop.
                File stamp = new File(baseDir, "bundled.stamp");
                Object listed;
                try {
                    // Any failure while listing is wrapped in Failure and then treated like a null
                    // listing, so the task ends without installing anything.
                    String[] names = assets.list("packs");
                    listed = names != null ? ArrayCopy.toList(names) : null;
                } catch (Throwable t) {
                    listed = new Failure(t);
                }
                List<String> list = (List<String>) (listed instanceof Failure ? null : listed);
                if (list == null) {
                    return;
                }
                ArrayList<String> packFiles = new ArrayList<>();
                for (String name : list) {
                    if (name.endsWith(".kpack")) {
                        packFiles.add(name);
                    }
                }
                // Ids are asset names with the six-character .kpack suffix removed, so ko.kpack
                // becomes ko; they serve only the up-to-date check below.
                ArrayList<String> bundledIds = new ArrayList<>(CollectionUtil.sizeOrDefault(packFiles, 10));
                for (String name : packFiles) {
                    String id = name;
                    if (Chars.endsWith(id, ".kpack")) {
                        id = id.substring(0, id.length() - 6);
                    }
                    bundledIds.add(id);
                }
                // With an empty current version the check is skipped and every bundled pack is
                // copied. Otherwise copying is skipped only when the stamp text equals the version
                // and loadPack finds every id.
                if (installedVersion.length() > 0) {
                    Object stampText;
                    try {
                        stampText = FileUtil.readText(stamp);
                    } catch (Throwable t) {
                        stampText = new Failure(t);
                    }
                    // A stamp that cannot be read counts as null, never matches the version, and
                    // so forces the copy.
                    if (Checks.areEqual(stampText instanceof Failure ? null : stampText, installedVersion)) {
                        boolean anyMissing = false;
                        for (String id : bundledIds) {
                            if (store.loadPack(id) == null) {
                                anyMissing = true;
                                break;
                            }
                        }
                        if (!anyMissing) {
                            return;
                        }
                    }
                }
                // The suffix filter and id derivation are repeated here over the raw listing.
                for (String name : list) {
                    if (!name.endsWith(".kpack")) {
                        continue;
                    }
                    String id = name;
                    if (Chars.endsWith(id, ".kpack")) {
                        id = id.substring(0, id.length() - 6);
                    }
                    try {
                        // Each pack is first copied to a temporary file in its own id directory,
                        // so its header can be read before deciding whether to install it.
                        File tmp = new File(baseDir, id + "/bundled.tmp");
                        File parent = tmp.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        InputStream src = assets.open("packs/" + name);
                        // If copying fails, the nested handlers close the output stream before the
                        // input stream, passing the failure along, and rethrow it to the per-pack
                        // catch.
                        try {
                            FileOutputStream dst = new FileOutputStream(tmp);
                            try {
                                Units.copy(src, dst, 65536);
                            } catch (Throwable th) {
                                Closer.closeFinally(dst, th);
                                throw th;
                            }
                            dst.close();
                        } catch (Throwable th) {
                            Closer.closeFinally(src, th);
                            throw th;
                        }
                        src.close();
                        PackFile.Companion.getClass();
                        PackHeader header = KPackReader.readKPack(tmp);
                        InstalledPack installed = store.loadPack(id);
                        // installPack runs when nothing is installed under this id or the bundled
                        // header version is strictly higher.
                        if (installed != null && installed.header.version >= header.version) {
                            // the installed pack is already as new as the bundled one
                            tmp.delete();
                        } else {
                            store.installPack(header, tmp);
                        }
                    } catch (Exception e) {
                        // Exceptions are caught per pack and logged, so one bad pack does not stop
                        // the rest of the loop.
                        Log.w("PackManager", "bundled pack " + name + " not installed", e);
                    }
                }
                // The stamp is written even when some packs failed, so a failed pack is copied
                // again next run only if the stamp check finds that it does not load.
                try {
                    File stampParent = stamp.getParentFile();
                    if (stampParent != null) {
                        stampParent.mkdirs();
                    }
                    FileUtil.writeText(stamp, installedVersion);
                } catch (Throwable th) {
                    // without a stamp the copy is simply repeated next time
                }
                return;
            }
            // Modes 1 and 3 make the same call.
            case (byte) 1: {
                KeybCompanion companion = KeybInputMethodService.Companion;
                this.service.showIfHardwareKeyboard();
                return;
            }
            case (byte) 2: {
                KeybInputMethodService service = this.service;
                service.reloadPending = false;
                // Feedback settings are applied whether or not an input view exists; everything
                // after this needs the view.
                service.applyFeedbackSettings();
                if (service.inputView != null) {
                    PreferenceStore prefs = service.prefs;
                    if (prefs == null) {
                        // A required service field that is still null is reported by name through
                        // Checks.throwUninitialized; the same guard recurs for prefs, words, ja,
                        // emojiSearch and session.
                        Checks.throwUninitialized("prefs");
                        throw null;
                    }
                    // unchanged is true only when both the stored learned-data generation and the
                    // stored contact-names flag equal the values cached on the service.
                    boolean unchanged = false;
                    if (prefs.prefs.getInt("typing.learnedGeneration", 0) == service.learnedGeneration) {
                        PreferenceStore prefs2 = service.prefs;
                        if (prefs2 == null) {
                            Checks.throwUninitialized("prefs");
                            throw null;
                        }
                        if (prefs2.prefs.getBoolean("typing.contactNames", false) == service.contactNames) {
                            unchanged = true;
                        }
                    }
                    // On any change the cached values are refreshed and the word engine reloads.
                    // Typing statistics are dropped, and the personal dictionary is reopened,
                    // through the lazy value when Launcher.isUnlocked holds and as a FileStore
                    // over null otherwise. The Japanese learned words and history are reopened
                    // too.
                    if (!unchanged) {
                        PreferenceStore prefs3 = service.prefs;
                        if (prefs3 == null) {
                            Checks.throwUninitialized("prefs");
                            throw null;
                        }
                        service.learnedGeneration = prefs3.prefs.getInt("typing.learnedGeneration", 0);
                        PreferenceStore prefs4 = service.prefs;
                        if (prefs4 == null) {
                            Checks.throwUninitialized("prefs");
                            throw null;
                        }
                        service.contactNames = prefs4.prefs.getBoolean("typing.contactNames", false);
                        WordEngine wordEngine = service.wordPredictor;
                        if (wordEngine == null) {
                            Checks.throwUninitialized("words");
                            throw null;
                        }
                        wordEngine.reload();
                        service.typingStats = null;
                        service.personalDictionary = Launcher.isUnlocked(service) ? (FileStore) service.personalDictionaryLazy.get() : new FileStore(null);
                        JapaneseInput ja = service.ja;
                        if (ja == null) {
                            Checks.throwUninitialized("ja");
                            throw null;
                        }
                        ja.learnedWords = ja.openLearned();
                        ja.history = ja.openHistory();
                    }
                    // Appearance is reapplied on every run that has a view, even when no learned
                    // data changed.
                    service.applyAppearance();
                    EmojiSearchController emojiSearchController = service.emojiSearch;
                    if (emojiSearchController == null) {
                        Checks.throwUninitialized("emojiSearch");
                        throw null;
                    }
                    // Emoji search loads for the current language only when it is not already
                    // loaded, so later runs skip it.
                    if (!emojiSearchController.isLoaded()) {
                        PreferenceStore prefs5 = service.prefs;
                        if (prefs5 == null) {
                            Checks.throwUninitialized("prefs");
                            throw null;
                        }
                        service.loadEmojiSearch(prefs5.getCurrentLanguage());
                    }
                }
                return;
            }
            case (byte) 3: {
                KeybCompanion companion = KeybInputMethodService.Companion;
                this.service.showIfHardwareKeyboard();
                return;
            }
            case (byte) 4: {
                KeybCompanion companion = KeybInputMethodService.Companion;
                // Reapplies the service's current language by passing its own code back in.
                this.service.applyLanguage(this.service.currentLanguage.code);
                return;
            }
            case (byte) 5: {
                KeybCompanion companion = KeybInputMethodService.Companion;
                // The strip receives the candidate list held by the Japanese session, and the
                // input view is then told the strip changed.
                ToolStripView strip = this.service.requireInputView().getStrip();
                JapaneseImeController japaneseImeController = this.service.session;
                if (japaneseImeController == null) {
                    Checks.throwUninitialized("session");
                    throw null;
                }
                strip.setContent(japaneseImeController.candidateList);
                this.service.requireInputView().onStripUpdated();
                return;
            }
            // Typing statistics can be null, for example after mode 2 dropped them, and then
            // nothing is saved.
            default: {
                UsageStatsStore usageStatsStore = this.service.typingStats;
                if (usageStatsStore != null) {
                    usageStatsStore.saveIfDirty();
                }
                return;
            }
        }
    }
}
