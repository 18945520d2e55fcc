/*
 * Builds two settings screens from one composable body. The constructor captures a
 * PreferenceStore, a click action and a tag byte, and invoke casts its three untyped parameters
 * before asking the composer whether to run. Each row pairs a MutableState with a handler built
 * from the store and that state, then hands both to a ComponentHelpers row. Remembered slots are
 * read by position, so every rememberedValue call must keep its place and order. The typing page
 * wraps its conditional sections in replace groups so that the slots inside them stay apart from
 * the rows that follow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dev.me0w.keyb.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws the body of either the privacy page or the typing page. Each row reads the next remembered
 * slot and creates a state or handler only when the slot holds CompositionMarkers.EMPTY or a captured
 * instance has changed, then stores the result back.
 */
public final class TypingAndPrivacySettingsContent implements ComposeLambda3 {
    /**
     * Tag that picks the page. The switch below tests only for 0, and every other value falls
     * through to the typing page.
     */
    public final byte kind;
    /**
     * Store shared by every row on both pages. Handlers are rebuilt whenever changedInstance
     * reports that a different store instance has arrived.
     */
    public final PreferenceStore settings;
    /**
     * Passed unchanged to a PreferenceItem on each page: the learned-words row on the privacy page
     * and the shortcuts row on the typing page.
     */
    public final Action onShortcutsClick;

    public TypingAndPrivacySettingsContent(PreferenceStore settings, Action onShortcutsClick, byte kind) {
        this.kind = kind;
        this.settings = settings;
        this.onShortcutsClick = onShortcutsClick;
    }

    // kind 0 renders the privacy page, any other value the typing page.
    @Override
    public final Object invoke(Object scope, Object composerParam, Object changedParam) {
        switch (kind) {
            case 0: {
                AboutState aboutState = (AboutState) scope;
                ComposerImpl composer = (ComposerImpl) composerParam;
                int changed = (Integer) changedParam;
                // The cast fails for a scope of the wrong type, and getClass throws on null; apart
                // from these checks the scope is unused.
                aboutState.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives 16 & 0x11 = 16, so it is false; changed = 17 or 0
                // make it true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object empty = CompositionMarkers.EMPTY;

                    // First slot: the learning state is built from isLearningEnabled only when the
                    // slot is empty. It is not rebuilt when the store changes, because no
                    // changedInstance check guards it.
                    Object learningState = composer.rememberedValue();
                    PreferenceStore settings = this.settings;
                    if (learningState == empty) {
                        learningState = MutableStates.stateOf(settings.isLearningEnabled());
                        composer.updateRememberedValue(learningState);
                    }
                    MutableState learning = (MutableState) learningState;

                    ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.group_learning, composer), null, composer, 0, 2);

                    String learningTitle = StringResources.stringResource(R.string.typing_learning, composer);
                    boolean learningChecked = ((Boolean) learning.getValue()).booleanValue();
                    String learningSummary = StringResources.stringResource(R.string.privacy_learning_summary, composer);
                    // The result is read before the slot below. If the store instance differs from
                    // the last pass, a new handler is built so that it captures the current store
                    // instead of the stale one.
                    boolean changedSettings = composer.changedInstance(settings);

                    Object learningHandler = composer.rememberedValue();
                    if (changedSettings || learningHandler == empty) {
                        // Each row's PreferenceSetter receives the store, that row's own state and
                        // a tag byte that differs from row to row.
                        learningHandler = new PreferenceSetter(settings, learning, (byte) 29);
                        composer.updateRememberedValue(learningHandler);
                    }
                    ComponentHelpers.CheckboxItem(learningTitle, learningChecked, learningSummary, (UnaryFunction) learningHandler, composer, 0, 0);

                    // Looked up once and reused by the personalise, clipboard and typing-log
                    // handlers below.
                    Context context = (Context) composer.consume(LocalContext.context);

                    Object personaliseState = composer.rememberedValue();
                    if (personaliseState == empty) {
                        // Built once from isPersonalised, like the learning state; later store
                        // changes do not reset it.
                        personaliseState = MutableStates.stateOf(settings.isPersonalised());
                        composer.updateRememberedValue(personaliseState);
                    }
                    MutableState personalise = (MutableState) personaliseState;

                    String personaliseTitle = StringResources.stringResource(R.string.privacy_personalise, composer);
                    boolean personaliseChecked = ((Boolean) personalise.getValue()).booleanValue();
                    String personaliseSummary = StringResources.stringResource(R.string.privacy_personalise_summary, composer);
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // so each comparison is always made, even when the first one already reports a
                    // change.
                    boolean changedPersonalise = composer.changedInstance(settings) | composer.changedInstance(context);

                    Object personaliseHandler = composer.rememberedValue();
                    if (changedPersonalise || personaliseHandler == empty) {
                        personaliseHandler = new PreferenceToggleHandler(settings, context, personalise, (byte) 0);
                        composer.updateRememberedValue(personaliseHandler);
                    }
                    ComponentHelpers.CheckboxItem(personaliseTitle, personaliseChecked, personaliseSummary, (UnaryFunction) personaliseHandler, composer, 0, 0);

                    // The learned-words row has an empty summary and opens the same action as the
                    // typing page's shortcuts row.
                    ComponentHelpers.PreferenceItem(StringResources.stringResource(R.string.typing_learned_words, composer), "", onShortcutsClick, composer, 48);

                    ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.group_history, composer), null, composer, 0, 2);

                    Object clipboardState = composer.rememberedValue();
                    MutableState clipboard;
                    // On an empty slot, the state comes from rememberBooleanPreference with the
                    // clipboard key and a default of false; otherwise the stored state is reused.
                    if (clipboardState == empty) {
                        clipboard = PreferenceUtils.rememberBooleanPreference(settings.prefs, "privacy.clipboardHistory", false, composer);
                    } else {
                        clipboard = (MutableState) clipboardState;
                    }

                    String clipboardTitle = StringResources.stringResource(R.string.clipboard_setting, composer);
                    boolean clipboardChecked = ((Boolean) clipboard.getValue()).booleanValue();
                    String clipboardSummary = StringResources.stringResource(R.string.clipboard_setting_summary, composer);
                    boolean changedClipboard = composer.changedInstance(settings) | composer.changedInstance(context);

                    Object clipboardHandler = composer.rememberedValue();
                    if (changedClipboard || clipboardHandler == empty) {
                        // PreferenceToggleHandler also takes the Context, which is why this row's
                        // guard checks the context as well as the store.
                        clipboardHandler = new PreferenceToggleHandler(settings, context, clipboard, (byte) 1);
                        composer.updateRememberedValue(clipboardHandler);
                    }
                    ComponentHelpers.CheckboxItem(clipboardTitle, clipboardChecked, clipboardSummary, (UnaryFunction) clipboardHandler, composer, 0, 0);

                    Object statsState = composer.rememberedValue();
                    MutableState stats;
                    // Typing statistics default to true, unlike the clipboard and typing-log rows,
                    // which default to false.
                    if (statsState == empty) {
                        stats = PreferenceUtils.rememberBooleanPreference(settings.prefs, "privacy.typingStats", true, composer);
                    } else {
                        stats = (MutableState) statsState;
                    }

                    String statsTitle = StringResources.stringResource(R.string.stats_setting, composer);
                    boolean statsChecked = ((Boolean) stats.getValue()).booleanValue();
                    String statsSummary = StringResources.stringResource(R.string.stats_setting_summary, composer);
                    // Only the store is checked here, because this row's PreferenceSetter does not
                    // capture the context.
                    boolean changedStats = composer.changedInstance(settings);

                    Object statsHandler = composer.rememberedValue();
                    if (changedStats || statsHandler == empty) {
                        statsHandler = new PreferenceSetter(settings, stats, (byte) 4);
                        composer.updateRememberedValue(statsHandler);
                    }
                    ComponentHelpers.CheckboxItem(statsTitle, statsChecked, statsSummary, (UnaryFunction) statsHandler, composer, 0, 0);

                    Object logState = composer.rememberedValue();
                    MutableState typingLog;
                    // On an empty slot, the typing-log state comes from rememberBooleanPreference
                    // with a default of false.
                    if (logState == empty) {
                        typingLog = PreferenceUtils.rememberBooleanPreference(settings.prefs, "privacy.typingLog", false, composer);
                    } else {
                        typingLog = (MutableState) logState;
                    }

                    String logTitle = StringResources.stringResource(R.string.typing_log_setting, composer);
                    boolean logChecked = ((Boolean) typingLog.getValue()).booleanValue();
                    String logSummary = StringResources.stringResource(R.string.typing_log_setting_summary, composer);
                    // As with the other toggle handlers, both the store and the context are
                    // compared, using | so both comparisons always run.
                    boolean changedLog = composer.changedInstance(settings) | composer.changedInstance(context);

                    Object logHandler = composer.rememberedValue();
                    if (changedLog || logHandler == empty) {
                        logHandler = new PreferenceToggleHandler(settings, context, typingLog, (byte) 2);
                        composer.updateRememberedValue(logHandler);
                    }
                    ComponentHelpers.CheckboxItem(logTitle, logChecked, logSummary, (UnaryFunction) logHandler, composer, 0, 0);

                    SettingsCompanion companion = PreferenceStore.Companion;
                    // The history section receives the store directly, with flags 8, after the
                    // three history checkboxes.
                    StringResources.HistorySection(settings, composer, 8);

                    StringResources.SectionSpacer(0, composer);

                    // Final section: a title and then a ToggleItem whose body text comes from a
                    // resource, passed false and flags 48.
                    ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.privacy_local_title, composer), null, composer, 0, 2);

                    ComponentHelpers.ToggleItem(StringResources.stringResource(R.string.privacy_local_body, composer), false, composer, 48, 0);

                } else {
                    // When the composer declines to run, skipToGroupEnd skips the rows while the
                    // existing slots stay intact.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AboutState aboutState = (AboutState) scope;
                ComposerImpl composer = (ComposerImpl) composerParam;
                int changed = (Integer) changedParam;
                aboutState.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object empty = CompositionMarkers.EMPTY;

                    // The five states for suggestions, autocorrect, prediction, glide and
                    // double-space are all read here, before any conditional group. This keeps
                    // their slots in place even when the suggestions block below is left out. For
                    // each one, an empty slot is filled from rememberBooleanPreference with the
                    // key and default shown.
                    Object suggestionsState = composer.rememberedValue();
                    PreferenceStore settings = this.settings;
                    MutableState suggestions;
                    if (suggestionsState == empty) {
                        suggestions = PreferenceUtils.rememberBooleanPreference(settings.prefs, "typing.suggestions", true, composer);
                    } else {
                        suggestions = (MutableState) suggestionsState;
                    }

                    Object autoCorrectState = composer.rememberedValue();
                    if (autoCorrectState == empty) {
                        // The global autocorrect state holds a Mode built from getAutocorrect.
                        // Only the single-language branch below displays it.
                        autoCorrectState = MutableStates.stateOf(settings.getAutocorrect());
                        composer.updateRememberedValue(autoCorrectState);
                    }
                    MutableState autoCorrect = (MutableState) autoCorrectState;

                    Object predictionState = composer.rememberedValue();
                    MutableState prediction;
                    if (predictionState == empty) {
                        prediction = PreferenceUtils.rememberBooleanPreference(settings.prefs, "typing.prediction", true, composer);
                    } else {
                        prediction = (MutableState) predictionState;
                    }

                    Object glideState = composer.rememberedValue();
                    MutableState glide;
                    if (glideState == empty) {
                        glide = PreferenceUtils.rememberBooleanPreference(settings.prefs, "typing.glide", true, composer);
                    } else {
                        glide = (MutableState) glideState;
                    }

                    Object doubleSpaceState = composer.rememberedValue();
                    MutableState doubleSpace;
                    if (doubleSpaceState == empty) {
                        doubleSpace = PreferenceUtils.rememberBooleanPreference(settings.prefs, "typing.doubleSpacePeriod", true, composer);
                    } else {
                        doubleSpace = (MutableState) doubleSpaceState;
                    }

                    ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.group_suggestions, composer), null, composer, 0, 2);

                    String suggestionsTitle = StringResources.stringResource(R.string.typing_suggestions, composer);
                    boolean suggestionsChecked = ((Boolean) suggestions.getValue()).booleanValue();
                    boolean changedSuggestions = composer.changedInstance(settings);

                    Object suggestionsHandler = composer.rememberedValue();
                    if (changedSuggestions || suggestionsHandler == empty) {
                        // The suggestions checkbox shows no summary. Its value decides below
                        // whether the whole prediction block is drawn.
                        suggestionsHandler = new PreferenceSetter(settings, suggestions, (byte) 17);
                        composer.updateRememberedValue(suggestionsHandler);
                    }
                    ComponentHelpers.CheckboxItem(suggestionsTitle, suggestionsChecked, null, (UnaryFunction) suggestionsHandler, composer, 0, 4);

                    // The suggestions-dependent rows sit in their own replace group. When
                    // suggestions are off, the else branch opens and closes an empty group
                    // instead.
                    if (((Boolean) suggestions.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1975536998);

                        // Label object passed to the autocorrect chip grids below; a fresh one is
                        // created on each pass.
                        ChoiceLabel dummy = new ChoiceLabel((byte) 12);

                        // Enabled language codes are mapped through LanguageLookup.find, and codes
                        // it cannot resolve (null) are dropped. For example, enabled ["en", "xx"]
                        // with "xx" unknown leaves only the "en" entry.
                        Iterable languages = settings.getEnabledLanguages();
                        SharedPreferences prefs = settings.prefs;

                        ArrayList entries = new ArrayList<>();
                        Iterator iterator = languages.iterator();
                        while (iterator.hasNext()) {
                            String code = (String) iterator.next();
                            LanguageEntry entry = LanguageLookup.find(code);
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        // Only entries whose script equals "latin" are kept. For example, en, de
                        // and ja give two Latin entries and so select the per-language branch.
                        ArrayList latinEntries = new ArrayList<>();
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            Object item = entryIterator.next();
                            if (ObjectUtil.areEqual(((LanguageEntry) item).script, "latin")) {
                                latinEntries.add(item);
                            }
                        }

                        // Several Latin-script languages get a per-language autocorrect setting.
                        if (latinEntries.size() > 1) {
                            // Two groups are opened: the outer one for this branch and the inner
                            // one around the loop. The inner group is closed right after the loop,
                            // and the outer one after the multilingual row.
                            composer.startReplaceGroup(-1975028505);
                            composer.startReplaceGroup(-63710443);

                            Iterator latinIterator = latinEntries.iterator();
                            while (latinIterator.hasNext()) {
                                LanguageEntry entry = (LanguageEntry) latinIterator.next();

                                // Loop slots are positional. If a different language lands in this
                                // iteration's slot, for example after one language is removed, the
                                // change in code rebuilds the state from
                                // getAutocorrectForLanguage.
                                boolean codeChanged = composer.changed(entry.code);

                                Object codeStateValue = composer.rememberedValue();
                                if (codeChanged || codeStateValue == empty) {
                                    codeStateValue = MutableStates.stateOf(settings.getAutocorrectForLanguage(entry.code));
                                    composer.updateRememberedValue(codeStateValue);
                                }
                                MutableState codeState = (MutableState) codeStateValue;

                                // The title is formatted with the language's display name, so each
                                // Latin language gets its own labelled row.
                                String autoCorrectTitle = StringResources.formattedStringResource(R.string.typing_autocorrect_for, new Object[]{entry.name}, composer);
                                Mode value = (Mode) codeState.getValue();
                                // Comparing the state, the store and the entry with | runs all
                                // three checks, so the handler is rebuilt whenever any of them is
                                // a new instance.
                                boolean changedAutoCorrect = composer.changed(codeState) | composer.changedInstance(settings) | composer.changedInstance(entry);

                                Object autoCorrectHandler = composer.rememberedValue();
                                if (changedAutoCorrect || autoCorrectHandler == empty) {
                                    // AutoCorrectHandler receives the store, the entry and this
                                    // language's state.
                                    autoCorrectHandler = new AutoCorrectHandler(settings, entry, codeState, (byte) 1);
                                    composer.updateRememberedValue(autoCorrectHandler);
                                }
                                UnaryFunction autoCorrectCallback = (UnaryFunction) autoCorrectHandler;
                                // The grid offers every Mode value and marks the one currently
                                // held in this language's state.
                                ComponentHelpers.ChipGrid(autoCorrectTitle, Mode.ALL, value, dummy, null, autoCorrectCallback, composer, 0, 16);
                            }

                            composer.endGroup(false);

                            Object multilingualState = composer.rememberedValue();
                            MutableState multilingual;
                            if (multilingualState == empty) {
                                // The multilingual switch appears only when more than one
                                // Latin-script language is enabled. It reads through the prefs
                                // captured when this block started.
                                multilingual = PreferenceUtils.rememberBooleanPreference(prefs, "typing.multilingual", true, composer);
                            } else {
                                multilingual = (MutableState) multilingualState;
                            }

                            String multilingualTitle = StringResources.stringResource(R.string.typing_multilingual, composer);
                            boolean multilingualChecked = ((Boolean) multilingual.getValue()).booleanValue();
                            String multilingualSummary = StringResources.stringResource(R.string.typing_multilingual_summary, composer);
                            boolean changedMultilingual = composer.changedInstance(settings);

                            Object multilingualHandler = composer.rememberedValue();
                            if (changedMultilingual || multilingualHandler == empty) {
                                multilingualHandler = new PreferenceSetter(settings, multilingual, (byte) 23);
                                composer.updateRememberedValue(multilingualHandler);
                            }
                            ComponentHelpers.CheckboxItem(multilingualTitle, multilingualChecked, multilingualSummary, (UnaryFunction) multilingualHandler, composer, 0, 0);

                            composer.endGroup(false);
                        } else {
                            // Reached with one Latin language or none. For example, "en" alone, or
                            // "ja" alone, shows a single global autocorrect grid backed by the
                            // state read near the top.
                            composer.startReplaceGroup(-1974385069);

                            String autoCorrectTitle = StringResources.stringResource(R.string.typing_autocorrect, composer);
                            Mode value = (Mode) autoCorrect.getValue();
                            boolean changedAutoCorrect = composer.changedInstance(settings);

                            Object autoCorrectHandler = composer.rememberedValue();
                            if (changedAutoCorrect || autoCorrectHandler == empty) {
                                // The global grid's handler is keyed on the store alone, unlike
                                // the per-language handlers, which also compare the state and the
                                // entry.
                                autoCorrectHandler = new PreferenceSetter(settings, autoCorrect, (byte) 24);
                                composer.updateRememberedValue(autoCorrectHandler);
                            }
                            UnaryFunction autoCorrectCallback = (UnaryFunction) autoCorrectHandler;
                            ComponentHelpers.ChipGrid(autoCorrectTitle, Mode.ALL, value, dummy, null, autoCorrectCallback, composer, 0, 16);

                            composer.endGroup(false);
                        }

                        // The prediction row uses the state read near the top, so that slot exists
                        // even when this group is skipped.
                        String predictionTitle = StringResources.stringResource(R.string.typing_prediction, composer);
                        boolean predictionChecked = ((Boolean) prediction.getValue()).booleanValue();
                        boolean changedPrediction = composer.changedInstance(settings);

                        Object predictionHandler = composer.rememberedValue();
                        if (changedPrediction || predictionHandler == empty) {
                            predictionHandler = new PreferenceSetter(settings, prediction, (byte) 25);
                            composer.updateRememberedValue(predictionHandler);
                        }
                        ComponentHelpers.CheckboxItem(predictionTitle, predictionChecked, null, (UnaryFunction) predictionHandler, composer, 0, 4);

                        // The context is needed both for the permission check and for the
                        // contact-names switch handler.
                        Context context = (Context) composer.consume(LocalContext.context);

                        // Contact names count as on only while the contacts permission is still granted.
                        Object contactsState = composer.rememberedValue();
                        // Worked once per slot fill: the stored preference must be true and
                        // checkSelfPermission must return 0, PackageManager.PERMISSION_GRANTED. A
                        // stored true with a revoked permission therefore yields false.
                        if (contactsState == empty) {
                            boolean contactsGranted;
                            if (prefs.getBoolean("typing.contactNames", false)) {
                                // Throws if the composition supplies no context.
                                context.getClass();
                                if (context.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
                                    contactsGranted = true;
                                } else {
                                    contactsGranted = false;
                                }
                            } else {
                                contactsGranted = false;
                            }
                            contactsState = MutableStates.stateOf(contactsGranted);
                            composer.updateRememberedValue(contactsState);
                        }
                        MutableState contactNames = (MutableState) contactsState;

                        // A new contract is built on each pass and passed to
                        // rememberResultLauncher, together with the setter handler, as that
                        // launcher's callback.
                        ResultContract closer = new ResultContract((byte) 2);
                        boolean changedCloser = composer.changedInstance(settings);

                        Object contactNamesHandler = composer.rememberedValue();
                        if (changedCloser || contactNamesHandler == empty) {
                            contactNamesHandler = new PreferenceSetter(settings, contactNames, (byte) 26);
                            composer.updateRememberedValue(contactNamesHandler);
                        }
                        PermissionLauncher contactNamesState = ResultLaunchers.rememberResultLauncher(closer, (UnaryFunction) contactNamesHandler, composer, 0);

                        String contactNamesTitle = StringResources.stringResource(R.string.typing_contact_names, composer);
                        boolean contactNamesChecked = ((Boolean) contactNames.getValue()).booleanValue();
                        String contactNamesSummary = StringResources.stringResource(R.string.typing_contact_names_summary, composer);
                        // The launcher is compared too, so the switch handler is rebuilt whenever
                        // rememberResultLauncher returns a different launcher instance.
                        boolean changedContacts = composer.changedInstance(settings) | composer.changedInstance(context) | composer.changedInstance(contactNamesState);

                        Object contactsSwitchState = composer.rememberedValue();
                        if (changedContacts || contactsSwitchState == empty) {
                            // ContinuationSwitch captures the store, the context, the launcher and
                            // the contact-names state, and becomes the checkbox's change handler.
                            ContinuationSwitch continuation = new ContinuationSwitch(settings, context, contactNamesState, contactNames, (byte) 5);
                            composer.updateRememberedValue(continuation);
                            contactsSwitchState = continuation;
                        }
                        ComponentHelpers.CheckboxItem(contactNamesTitle, contactNamesChecked, contactNamesSummary, (UnaryFunction) contactsSwitchState, composer, 0, 0);

                        // The glide row uses the state read near the top and, like prediction,
                        // shows no summary.
                        String glideTitle = StringResources.stringResource(R.string.typing_glide, composer);
                        boolean glideChecked = ((Boolean) glide.getValue()).booleanValue();
                        boolean changedGlide = composer.changedInstance(settings);

                        Object glideHandler = composer.rememberedValue();
                        if (changedGlide || glideHandler == empty) {
                            glideHandler = new PreferenceSetter(settings, glide, (byte) 27);
                            composer.updateRememberedValue(glideHandler);
                        }
                        ComponentHelpers.CheckboxItem(glideTitle, glideChecked, null, (UnaryFunction) glideHandler, composer, 0, 4);

                        // The emoji row is drawn only when the enabled languages include "en". The
                        // else branch keeps an empty group so that the group structure is the same
                        // either way.
                        if (settings.getEnabledLanguages().contains("en")) {
                            composer.startReplaceGroup(-1973032818);

                            Object emojiState = composer.rememberedValue();
                            MutableState emoji;
                            if (emojiState == empty) {
                                // On an empty slot, the emoji state comes from
                                // rememberBooleanPreference with a default of true, reading the
                                // prefs captured earlier.
                                emoji = PreferenceUtils.rememberBooleanPreference(prefs, "typing.emojiSuggestions", true, composer);
                            } else {
                                emoji = (MutableState) emojiState;
                            }

                            String emojiTitle = StringResources.stringResource(R.string.typing_emoji_suggestions, composer);
                            boolean emojiChecked = ((Boolean) emoji.getValue()).booleanValue();
                            String emojiSummary = StringResources.stringResource(R.string.typing_emoji_suggestions_summary, composer);
                            boolean changedEmoji = composer.changedInstance(settings);

                            Object emojiHandler = composer.rememberedValue();
                            if (changedEmoji || emojiHandler == empty) {
                                emojiHandler = new PreferenceSetter(settings, emoji, (byte) 28);
                                composer.updateRememberedValue(emojiHandler);
                            }
                            ComponentHelpers.CheckboxItem(emojiTitle, emojiChecked, emojiSummary, (UnaryFunction) emojiHandler, composer, 0, 0);

                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1972745479);
                            composer.endGroup(false);
                        }

                        // Closes the suggestions group opened before the language lookup.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1972739527);
                        composer.endGroup(false);
                    }

                    // The punctuation section is always drawn, whether or not suggestions are on.
                    ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.group_punctuation, composer), null, composer, 0, 2);

                    String doubleSpaceTitle = StringResources.stringResource(R.string.typing_double_space, composer);
                    boolean doubleSpaceChecked = ((Boolean) doubleSpace.getValue()).booleanValue();
                    boolean changedDoubleSpace = composer.changedInstance(settings);

                    Object doubleSpaceHandler = composer.rememberedValue();
                    if (changedDoubleSpace || doubleSpaceHandler == empty) {
                        doubleSpaceHandler = new PreferenceSetter(settings, doubleSpace, (byte) 18);
                        composer.updateRememberedValue(doubleSpaceHandler);
                    }
                    ComponentHelpers.CheckboxItem(doubleSpaceTitle, doubleSpaceChecked, null, (UnaryFunction) doubleSpaceHandler, composer, 0, 4);

                    // Unlike the five states read up front, the space-after and capitalise states
                    // are read here, after the conditional group; both default to false.
                    Object spaceAfterState = composer.rememberedValue();
                    MutableState spaceAfter;
                    if (spaceAfterState == empty) {
                        spaceAfter = PreferenceUtils.rememberBooleanPreference(settings.prefs, "typing.spaceAfterPunctuation", false, composer);
                    } else {
                        spaceAfter = (MutableState) spaceAfterState;
                    }

                    String spaceAfterTitle = StringResources.stringResource(R.string.typing_space_after_punctuation, composer);
                    boolean spaceAfterChecked = ((Boolean) spaceAfter.getValue()).booleanValue();
                    String spaceAfterSummary = StringResources.stringResource(R.string.typing_space_after_punctuation_summary, composer);
                    boolean changedSpaceAfter = composer.changedInstance(settings);

                    Object spaceAfterHandler = composer.rememberedValue();
                    if (changedSpaceAfter || spaceAfterHandler == empty) {
                        spaceAfterHandler = new PreferenceSetter(settings, spaceAfter, (byte) 19);
                        composer.updateRememberedValue(spaceAfterHandler);
                    }
                    ComponentHelpers.CheckboxItem(spaceAfterTitle, spaceAfterChecked, spaceAfterSummary, (UnaryFunction) spaceAfterHandler, composer, 0, 0);

                    // Capitalise-everywhere is handled the same way: an empty slot takes the
                    // preference with default false, and the handler is keyed on the store.
                    Object capsState = composer.rememberedValue();
                    MutableState capsEverywhere;
                    if (capsState == empty) {
                        capsEverywhere = PreferenceUtils.rememberBooleanPreference(settings.prefs, "typing.capitalizeEverywhere", false, composer);
                    } else {
                        capsEverywhere = (MutableState) capsState;
                    }

                    String capsTitle = StringResources.stringResource(R.string.typing_caps_everywhere, composer);
                    boolean capsChecked = ((Boolean) capsEverywhere.getValue()).booleanValue();
                    String capsSummary = StringResources.stringResource(R.string.typing_caps_everywhere_summary, composer);
                    boolean changedCaps = composer.changedInstance(settings);

                    Object capsHandler = composer.rememberedValue();
                    if (changedCaps || capsHandler == empty) {
                        capsHandler = new PreferenceSetter(settings, capsEverywhere, (byte) 20);
                        composer.updateRememberedValue(capsHandler);
                    }
                    ComponentHelpers.CheckboxItem(capsTitle, capsChecked, capsSummary, (UnaryFunction) capsHandler, composer, 0, 0);

                    // A divider separates the punctuation rows from the shortcuts row, which shows
                    // a title and a summary and opens onShortcutsClick.
                    ComponentHelpers.Divider(0, composer);

                    ComponentHelpers.PreferenceItem(StringResources.stringResource(R.string.shortcuts_title, composer), StringResources.stringResource(R.string.shortcuts_summary, composer), onShortcutsClick, composer, 0);

                    // The shortcuts section is drawn directly after its entry row and receives no
                    // store.
                    StringResources.ShortcutsSection(0, composer);

                    // The Japanese section is drawn only when "ja" is among the enabled languages;
                    // otherwise an empty group keeps the structure matched.
                    if (settings.getEnabledLanguages().contains("ja")) {
                        composer.startReplaceGroup(-1971752611);

                        Object punctuationState = composer.rememberedValue();
                        if (punctuationState == empty) {
                            // The punctuation state is built once from getPunctuation. Its value
                            // is a Dp chosen from Dp.OPTIONS in the grid below.
                            punctuationState = MutableStates.stateOf(settings.getPunctuation());
                            composer.updateRememberedValue(punctuationState);
                        }
                        MutableState punctuation = (MutableState) punctuationState;

                        Object fullWidthState = composer.rememberedValue();
                        MutableState fullWidth;
                        if (fullWidthState == empty) {
                            fullWidth = PreferenceUtils.rememberBooleanPreference(settings.prefs, "ja.fullWidthSpace", false, composer);
                        } else {
                            fullWidth = (MutableState) fullWidthState;
                        }

                        // The title is a fixed literal rather than a string resource, passed with
                        // flags 6.
                        ComponentHelpers.TitleBlock("\u65e5\u672c\u8a9e", null, composer, 6, 2);

                        String jaPunctuationTitle = StringResources.stringResource(R.string.ja_punctuation, composer);
                        Dp value = (Dp) punctuation.getValue();

                        // A separate label object from the autocorrect grids, created fresh on
                        // each pass.
                        ChoiceLabel dummy2 = new ChoiceLabel((byte) 11);
                        boolean changedPunctuation = composer.changedInstance(settings);

                        Object punctuationHandler = composer.rememberedValue();
                        if (changedPunctuation || punctuationHandler == empty) {
                            punctuationHandler = new PreferenceSetter(settings, punctuation, (byte) 21);
                            composer.updateRememberedValue(punctuationHandler);
                        }
                        UnaryFunction punctuationCallback = (UnaryFunction) punctuationHandler;
                        ComponentHelpers.ChipGrid(jaPunctuationTitle, Dp.OPTIONS, value, dummy2, null, punctuationCallback, composer, 0, 16);

                        String jaFullWidthTitle = StringResources.stringResource(R.string.ja_full_width_space, composer);
                        boolean fullWidthChecked = ((Boolean) fullWidth.getValue()).booleanValue();
                        String jaFullWidthSummary = StringResources.stringResource(R.string.ja_full_width_space_summary, composer);
                        boolean changedFullWidth = composer.changedInstance(settings);

                        Object fullWidthHandler = composer.rememberedValue();
                        if (changedFullWidth || fullWidthHandler == empty) {
                            // The full-width-space state defaults to false. Like every other
                            // setter on this page, its handler is rebuilt only on a new store or
                            // an empty slot.
                            fullWidthHandler = new PreferenceSetter(settings, fullWidth, (byte) 22);
                            composer.updateRememberedValue(fullWidthHandler);
                        }
                        ComponentHelpers.CheckboxItem(jaFullWidthTitle, fullWidthChecked, jaFullWidthSummary, (UnaryFunction) fullWidthHandler, composer, 0, 0);

                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1971172167);
                        composer.endGroup(false);
                    }

                } else {
                    // As on the privacy page, a declined run skips the whole body and leaves its
                    // slots in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
