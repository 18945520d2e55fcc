/*
 * Implements one function object whose behaviour is chosen by the byte fixed at construction, with
 * each case reading the shared input-method service. Cases 0 and 1 return data for a string: a
 * personal-dictionary entry, or typing statistics. Cases 2 to 4 and the default act on the input
 * view or the composing session: autofill, picking a candidate or emoji, opening the clipboard,
 * voice or editing tools, and committing text. Case 5 tests whether a strip index holds a real
 * word candidate, and case 6 records a candidate in the learned-word dictionary and refreshes the
 * strip. The clipboard branch creates a further handler with byte 7, which reaches the default
 * case and commits the picked text.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class KeyboardActionHandler implements UnaryFunction {
    public final KeybInputMethodService service;
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and any other value falls
     * to the default case, which commits text.
     */
    public final byte switching;
    public KeyboardActionHandler(KeybInputMethodService keybInputMethodService, byte b) {
        this.switching = b;
        this.service = keybInputMethodService;
    }
    @Override
    public final Object invoke(Object obj) {
        // The type of obj depends on this branch: a String in cases 0, 1, 4 and the default, a
        // List in case 2, and an Integer index in cases 3, 5 and 6.
        switch (this.switching) {
            case 0:
                String str = (String) obj;
                KeybInputMethodService.Companion.getClass();
                str.getClass();
                FileStore fileStore = this.service.personalDictionary;
                fileStore.getClass();
                LinkedHashMap linkedHashMap = fileStore.values;
                // Locale.ROOT keeps the key independent of the device locale. The map returns null
                // when there is no entry for the lowercased word.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return (String) linkedHashMap.get(lowerCase);
            case 1:
                String str2 = (String) obj;
                KeybInputMethodService.Companion.getClass();
                str2.getClass();
                PreferenceStore preferenceStore = this.service.prefs;
                // A null lateinit field is reported through lateInitFailed. The following throw
                // null ends the path, and the same pattern recurs in the cases below.
                if (preferenceStore == null) {
                    ObjectUtil.lateInitFailed("prefs");
                    throw null;
                }
                // Stats count as enabled when the preference was never set. Orientation 2 is
                // landscape, and EmptyMap.INSTANCE is returned when stats are off.
                return preferenceStore.prefs.getBoolean("privacy.typingStats", true) ? this.service.stats().aggregateByInitial(str2, this.service.getResources().getConfiguration().orientation == 2) : EmptyMap.INSTANCE;
            case 2:
                List list = (List) obj;
                KeybInputMethodService.Companion.getClass();
                list.getClass();
                // Hands the given list to the input view as autofill content; this case yields
                // Unit.
                this.service.requireInputView().setAutofill(list);
                return Unit.INSTANCE;
            case 3:
                int intValue = ((Integer) obj).intValue();
                EmojiSearchController emojiSearchController = this.service.emojiSearch;
                if (emojiSearchController == null) {
                    ObjectUtil.lateInitFailed("emojiSearch");
                    throw null;
                }
                // While emoji search is active, the index selects an item from the strip that the
                // controller's service shows. An index out of range gives null through getOrNull.
                String selectResult = emojiSearchController.isActive()
                        ? (String) ListUtil.getOrNull(intValue, ((KeybInputMethodService) emojiSearchController.listeners).requireInputView().getStrip().getContent().items)
                        : null;
                // With no emoji result, because search is inactive or the index misses, the index
                // is passed to the composing session as an ordinary candidate pick.
                if (selectResult == null) {
                    JapaneseImeController composingSession = this.service.session;
                    if (composingSession != null) {
                        composingSession.pickCandidate(intValue);
                        return Unit.INSTANCE;
                    }
                    ObjectUtil.lateInitFailed("session");
                    throw null;
                }
                EmojiSearchController emojiSearchController2 = this.service.emojiSearch;
                if (emojiSearchController2 == null) {
                    ObjectUtil.lateInitFailed("emojiSearch");
                    throw null;
                }
                PreferenceStore emojiPrefs = ((KeybInputMethodService) emojiSearchController2.listeners).prefs;
                JapaneseImeController pickSession = ((KeybInputMethodService) emojiSearchController2.listeners).session;
                if (pickSession == null) {
                    ObjectUtil.lateInitFailed("session");
                    throw null;
                }
                // The emoji is committed raw before the history is updated.
                pickSession.commitRaw(selectResult);
                List picked = CollectionUtil.listOf(selectResult);
                Iterable history = emojiPrefs.getNonEmptyEntries();
                ArrayList others = new ArrayList();
                // Every history entry equal to the pick is dropped, so it appears only once after
                // it is moved to the front.
                for (Object entry : history) {
                    if (!ObjectUtil.areEqual((String) entry, selectResult)) {
                        others.add(entry);
                    }
                }
                // The picked emoji moves to the front; at most 32 entries are kept.
                emojiPrefs.setAbbreviations(ListUtil.take(ListUtil.plus(picked, others), 32));
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                KeybInputMethodService.Companion.getClass();
                str3.getClass();
                // The switch compares hash codes first, and each equals check guards against
                // collisions. An unknown command matches nothing and still returns Unit.
                switch (str3.hashCode()) {
                    case -1600397930:
                        if (str3.equals("clipboard")) {
                            ClipboardController clipboardStore = this.service.clipboardMonitor;
                            if (clipboardStore == null) {
                                ObjectUtil.lateInitFailed("clipboard");
                                throw null;
                            }
                            KeyboardTheme theme = this.service.requireInputView().getTheme();
                            // Byte 7 sends picks to the default case, which hides the panel and
                            // commits the chosen clipboard text.
                            KeyboardActionHandler pickHandler = new KeyboardActionHandler(this.service, (byte) 7);
                            KeyboardCommandHandler commandHandler = new KeyboardCommandHandler(this.service, (byte) 10);
                            theme.getClass();
                            ClipboardView clipboardPanel = new ClipboardView(this.service, clipboardStore.history, theme);
                            clipboardPanel.setListener(new JamoPair(pickHandler, commandHandler));
                            JapaneseImeController clipSession = this.service.session;
                            if (clipSession == null) {
                                ObjectUtil.lateInitFailed("session");
                                throw null;
                            }
                            // An empty raw commit runs on the session before the clipboard panel
                            // is shown.
                            clipSession.commitRaw("");
                            this.service.requireInputView().showPanel(clipboardPanel);
                        }
                        break;
                    case 108103:
                        if (str3.equals("mic")) {
                            KeybInputMethodService keybInputMethodService = this.service;
                            VoiceInputController serviceAction = keybInputMethodService.voiceInput;
                            // With no voice input controller configured, the mic command does
                            // nothing.
                            if (serviceAction != null) {
                                ToolStripView strip = keybInputMethodService.requireInputView().getStrip();
                                // An expanded tools row on the strip is collapsed and redrawn
                                // before switching.
                                if (strip.toolsExpanded) {
                                    strip.toolsExpanded = false;
                                    strip.invalidate();
                                }
                                JapaneseImeController composingSession2 = keybInputMethodService.session;
                                if (composingSession2 == null) {
                                    ObjectUtil.lateInitFailed("session");
                                    throw null;
                                }
                                // The composition is committed first, so pending text is not left
                                // uncommitted when another input method takes over.
                                composingSession2.commitComposition();
                                Object switchResult;
                                // Any Throwable from the switch is captured as a Failure value
                                // instead of propagating out of invoke.
                                try {
                                    keybInputMethodService.switchInputMethod(serviceAction.language, serviceAction.subtype);
                                    switchResult = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    switchResult = new Failure(th);
                                }
                                if (Results.exceptionOrNull(switchResult) != null) {
                                    ToolStripView strip2 = keybInputMethodService.requireInputView().getStrip();
                                    String string = keybInputMethodService.getString(R.string.keyboard_voice_none);
                                    string.getClass();
                                    strip2.centerLabel = string;
                                    StripRunnable tapRunnable = strip2.stripRunnable;
                                    // Removing the pending runnable before reposting restarts the
                                    // 2500 ms timer, so repeated failures do not queue several
                                    // callbacks.
                                    strip2.removeCallbacks(tapRunnable);
                                    strip2.postDelayed(tapRunnable, 2500L);
                                    strip2.invalidate();
                                }
                            }
                        }
                        break;
                    case 3108362:
                        if (str3.equals("edit")) {
                            JapaneseImeController editSession = this.service.session;
                            if (editSession == null) {
                                ObjectUtil.lateInitFailed("session");
                                throw null;
                            }
                            // The composition is committed before the editing panel replaces the
                            // current view.
                            editSession.commitComposition();
                            EditingPanel editToolsView = new EditingPanel(this.service, this.service.requireInputView().getTheme());
                            editToolsView.setListener(new ServiceEditingListener(this.service));
                            this.service.requireInputView().showPanel(editToolsView);
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                JapaneseImeController composingSession3 = this.service.session;
                if (composingSession3 != null) {
                    boolean z = false;
                    // A session that uses the kana composer always answers false.
                    if (!composingSession3.usesKanaComposer()) {
                        // The index must fall inside the candidate list and a suggestion client
                        // must exist.
                        if (composingSession3.suggestionClient != null && intValue2 >= 0 && intValue2 < composingSession3.candidateList.items.size()) {
                            StripContent stripContent = composingSession3.candidateList;
                            // The six special slots (undo, redo, revert, add, insert and
                            // clipboard) are not word candidates. Example: with undoIndex 0, index
                            // 0 gives false, while index 2 gives true if no other slot equals 2.
                            if (!(intValue2 == stripContent.undoIndex || intValue2 == stripContent.redoIndex || intValue2 == stripContent.revertIndex || intValue2 == stripContent.addIndex || intValue2 == stripContent.insertIndex || intValue2 == stripContent.clipboardIndex)) {
                                z = true;
                            }
                        }
                        return Boolean.valueOf(z);
                    }
                    return Boolean.FALSE;
                }
                ObjectUtil.lateInitFailed("session");
                throw null;
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                JapaneseImeController composingSession4 = this.service.session;
                if (composingSession4 != null) {
                    // An out-of-range index yields null, and then only Unit is returned, with no
                    // dictionary change and no refresh.
                    String str4 = (String) ListUtil.getOrNull(intValue3, composingSession4.candidateList.items);
                    if (str4 != null) {
                        SuggestionController suggestionClient = composingSession4.suggestionClient;
                        if (suggestionClient != null) {
                            WordEngine suggestionEngine = (WordEngine) suggestionClient.target;
                            // The engine's lock covers the whole dictionary update, so the entry,
                            // the flags and the generation change together.
                            synchronized (suggestionEngine.lock) {
                                UserDictionary userDictionary = suggestionEngine.learnedWords;
                                if (userDictionary != null) {
                                    // The key is built by normalizing the candidate, passing it
                                    // through maybeTransliterate and then lowercasing it with
                                    // Locale.ROOT. A word already stored under that key is
                                    // replaced.
                                    String normalized = suggestionEngine.maybeTransliterate(Chars.normalize(str4));
                                    normalized.getClass();
                                    String wordKey = normalized.toLowerCase(Locale.ROOT);
                                    wordKey.getClass();
                                    userDictionary.entries.put(wordKey, new UserWord(wordKey, -1, ((Number) userDictionary.timeSource.get()).intValue(), 0));
                                    // The dictionary is marked dirty and its cache is cleared, so
                                    // the next read rebuilds it. The generation counter is
                                    // incremented and a save is scheduled.
                                    userDictionary.dirty = true;
                                    userDictionary.cache = null;
                                    suggestionEngine.generation++;
                                    userDictionary.scheduleSave();
                                }
                            }
                        }
                        // Refreshes whichever list is showing, prediction or suggestions, so the
                        // strip reflects the dictionary change.
                        if (composingSession4.candidateList.isPrediction) {
                            composingSession4.refreshSuggestionList();
                        } else {
                            composingSession4.refreshSuggestions();
                        }
                    }
                    return Unit.INSTANCE;
                }
                ObjectUtil.lateInitFailed("session");
                throw null;
            default:
                String str5 = (String) obj;
                KeybInputMethodService.Companion.getClass();
                str5.getClass();
                // The panel is hidden before the string is committed.
                this.service.requireInputView().hidePanel();
                JapaneseImeController composingSession5 = this.service.session;
                if (composingSession5 != null) {
                    composingSession5.commitRaw(str5);
                    return Unit.INSTANCE;
                }
                ObjectUtil.lateInitFailed("session");
                throw null;
        }
    }
}
