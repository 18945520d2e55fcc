/*
 * Builds three settings screens as composable content, choosing one by the byte given at
 * construction: appearance (theme and key sizes), typing statistics with a layout heatmap, and
 * keyboard behaviour. Each branch of invoke reads its starting values from the PreferenceStore's
 * prefs once and keeps them in remembered state objects. It then passes those states, together
 * with callback objects, to shared row helpers such as ChipGrid, SliderRow and CheckboxItem.
 * Callbacks that capture the store are rebuilt whenever changedInstance reports a different store;
 * callbacks that capture only a state object are built once. The composer hands back remembered
 * slots strictly in call order, so every pass through a branch must make the same sequence of
 * remember calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import dev.me0w.keyb.R;
import dev.me0w.keyb.stats.TypingStats$LayoutTouches$Companion;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements the three-argument callback interface: invoke receives the first argument, the
 * composer and an int of change flags, in that order, and each branch casts them the same way.
 */
public final class ScreenContent implements ComposeLambda3 {
    /**
     * Selects the branch in invoke: 0 renders the appearance screen, 1 the statistics screen, and
     * any other value the keyboard screen. It is final, so one instance always renders the same
     * screen.
     */
    public final byte screen;
    /**
     * Supplies every initial value and is captured by each callback that writes a setting back.
     * changedInstance compares this instance with the one seen on the previous pass to decide when
     * those callbacks must be rebuilt.
     */
    public final PreferenceStore settings;

    /** The title of the clear-statistics dialog. */
    public static final ComposeLambda2 CLEAR_TITLE = (c, changed) -> {
        ComposerImpl composer = (ComposerImpl) c;
        String title = ((Context) composer.consume(LocalContext.context)).getString(R.string.stats_clear);
        ConfirmDialog.text(title, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    };

    /**
     * Stores the selector and the store without checks; every branch dereferences the store's
     * prefs, so a null store fails with NullPointerException once invoke runs.
     */
    public ScreenContent(PreferenceStore preferenceStore, byte b) {
        this.screen = b;
        this.settings = preferenceStore;
    }

    /**
     * Always returns Unit.INSTANCE. composer2 holds the EMPTY sentinel that marks an unfilled
     * remembered slot, and the appearance and keyboard branches compare slots against it by
     * identity; the statistics branch reads the same sentinel into its own local.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableFloatState mutableFloatState;
        MutableFloatState mutableFloatState2;
        Unit unit = Unit.INSTANCE;
        Object composer2 = CompositionMarkers.EMPTY;
        Object composer3;
        switch (this.screen) {
            case 0:
                AboutState aboutState = (AboutState) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int i = ((Integer) obj3).intValue();
                aboutState.getClass();
                // The body runs only when shouldExecute allows. It receives the low flag bit and
                // whether the flags masked with 17 differ from 16. With i = 16 the pair is (0,
                // false); with i = 17 the low bit is 1, and with i = 0 the comparison is true.
                // When the body is not run, skipToGroupEnd keeps the previous output. The getClass
                // call above throws NullPointerException for a null first argument, which this
                // branch does not otherwise use.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Each rememberedValue() call returns a different remembered object, matched
                    // by its position in the call sequence. CompositionMarkers.EMPTY, compared by identity,
                    // marks a slot that has not been filled yet. Every branch must make the same
                    // remember calls in the same order on every pass. Adding, removing or
                    // reordering one hands a value to the wrong variable, and the cast that
                    // follows fails.
                    composer3 = composer.rememberedValue();
                    PreferenceStore preferenceStore = this.settings;
                    if (composer3 == composer2) {
                        // Key height is seeded from appearance.keyHeight, or 52 when the key is
                        // absent. The fallback only matters the first time the slot is empty;
                        // after that the remembered state object is reused and the preference is
                        // not read again.
                        mutableFloatState = new MutableFloatState(preferenceStore.prefs.getFloat("appearance.keyHeight", 52.0f));
                        composer.updateRememberedValue(mutableFloatState);
                    } else {
                        mutableFloatState = (MutableFloatState) composer3;
                    }
                    composer3 = composer.rememberedValue();
                    if (composer3 == composer2) {
                        // Bottom padding falls back to 0 and letter size to 22. The three float
                        // states are remembered in the order height, padding, letter size.
                        mutableFloatState2 = new MutableFloatState(preferenceStore.prefs.getFloat("appearance.bottomPadding", 0.0f));
                        composer.updateRememberedValue(mutableFloatState2);
                    } else {
                        mutableFloatState2 = (MutableFloatState) composer3;
                    }
                    Object composer4 = composer.rememberedValue();
                    if (composer4 == composer2) {
                        MutableFloatState mutableFloatState3 = new MutableFloatState(preferenceStore.prefs.getFloat("appearance.letterSize", 22.0f));
                        composer.updateRememberedValue(mutableFloatState3);
                        composer4 = mutableFloatState3;
                    }
                    MutableFloatState mutableFloatState4 = (MutableFloatState) composer4;
                    Object composer5 = composer.rememberedValue();
                    if (composer5 == composer2) {
                        // Theme, theme mode and highlight are held as general MutableState objects
                        // rather than float states. Each is seeded once from the corresponding
                        // getter on the store.
                        composer5 = MutableStates.mutableStateOf(preferenceStore.getTheme());
                        composer.updateRememberedValue(composer5);
                    }
                    MutableState mutableState4 = (MutableState) composer5;
                    Object composer6 = composer.rememberedValue();
                    if (composer6 == composer2) {
                        composer6 = MutableStates.mutableStateOf(preferenceStore.getThemeMode());
                        composer.updateRememberedValue(composer6);
                    }
                    MutableState mutableState5 = (MutableState) composer6;
                    Object composer7 = composer.rememberedValue();
                    if (composer7 == composer2) {
                        composer7 = MutableStates.mutableStateOf(preferenceStore.getHighlight());
                        composer.updateRememberedValue(composer7);
                    }
                    MutableState mutableState6 = (MutableState) composer7;
                    // All six values are read from the states, not from the store, before the
                    // preview is drawn. The preview therefore sits above every control and shows
                    // what the states currently hold, including values not yet written back to
                    // prefs.
                    String str2 = (String) mutableState4.getValue();
                    ThemeMode themeMode2 = (ThemeMode) mutableState5.getValue();
                    float f = mutableFloatState.getFloatValue();
                    float f2 = mutableFloatState2.getFloatValue();
                    float f3 = mutableFloatState4.getFloatValue();
                    String str3 = (String) mutableState6.getValue();
                    SettingsCompanion settingsCompanion = PreferenceStore.Companion;
                    AppearancePreview.preview(preferenceStore, str2, themeMode2, f, f2, f3, str3, composer, 8);
                    ComponentHelpers.VerticalSpace(null, composer, 0, 1);
                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.group_theme, composer), null, composer, 0, 2);
                    String string2 = StringResources.getString(R.string.appearance_theme, composer);

                    // Only style names that ThemePresets.supportsStyle accepts become chips. The
                    // filtered list is rebuilt on every pass, so no stale copy is kept. The
                    // current theme value is passed as the selection even if the filter dropped
                    // it.
                    Iterable iterable = ThemePresets.STYLE_NAMES;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : iterable) {
                        if (ThemePresets.supportsStyle((String) obj4)) {
                            arrayList.add(obj4);
                        }
                    }
                    String str4 = (String) mutableState4.getValue();
                    // The label composable is created fresh on each pass, but the selection
                    // callback is remembered. The callback captures the store and mutableState4,
                    // so it is rebuilt only on the first pass or when changedInstance reports a
                    // different store.
                    StatelessScreenContent composable = new StatelessScreenContent((byte) 3);
                    boolean zChanged = composer.changedInstance(preferenceStore);
                    Object composer8 = composer.rememberedValue();
                    if (zChanged || composer8 == composer2) {
                        composer8 = new PreferenceSetter(preferenceStore, mutableState4, (byte) 0);
                        composer.updateRememberedValue(composer8);
                    }
                    ComponentHelpers.ChipGrid(string2, arrayList, str4, composable, null, (UnaryFunction) composer8, composer, 0, 16);
                    String string3 = StringResources.getString(R.string.appearance_mode, composer);
                    ThemeMode themeMode3 = (ThemeMode) mutableState5.getValue();

                    // Mode chips come from ThemeMode.OPTIONS unfiltered and write through a
                    // PreferenceSetter bound to mutableState5.
                    StatelessScreenContent composable2 = new StatelessScreenContent((byte) 4);
                    boolean zChanged2 = composer.changedInstance(preferenceStore);
                    Object composer9 = composer.rememberedValue();
                    if (zChanged2 || composer9 == composer2) {
                        composer9 = new PreferenceSetter(preferenceStore, mutableState5, (byte) 1);
                        composer.updateRememberedValue(composer9);
                    }
                    UnaryFunction modeSetter = (UnaryFunction) composer9;
                    ComponentHelpers.ChipGrid(string3, ThemeMode.OPTIONS, themeMode3, composable2, null, modeSetter, composer, 0, 16);
                    String str5 = (String) mutableState4.getValue();
                    ThemeMode themeMode4 = (ThemeMode) mutableState5.getValue();
                    String str6 = (String) mutableState6.getValue();
                    // themeRow receives the style, mode and highlight values but only one
                    // callback, bound to mutableState6. Through this row's arguments, only the
                    // highlight state can be changed.
                    boolean zChangedHighlight = composer.changedInstance(preferenceStore);
                    Object composerHighlight = composer.rememberedValue();
                    if (zChangedHighlight || composerHighlight == composer2) {
                        composerHighlight = new PreferenceSetter(preferenceStore, mutableState6, (byte) 2);
                        composer.updateRememberedValue(composerHighlight);
                    }
                    AppearancePreview.themeRow(str5, themeMode4, str6, (UnaryFunction) composerHighlight, composer, 0);

                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.group_size, composer), null, composer, 0, 2);

                    String string4 = StringResources.getString(R.string.appearance_key_height, composer);
                    float f4 = mutableFloatState.getFloatValue();
                    // Each slider pairs two callbacks. The FloatSetter captures only a remembered
                    // float state whose identity never changes, so it is remembered once with no
                    // key. The FloatAction also captures the store, so, like the other store-bound
                    // callbacks, it is rebuilt when changedInstance reports a new store.
                    FloatRange floatRange = new FloatRange(40.0f, 68.0f);
                    Object composer10 = composer.rememberedValue();
                    if (composer10 == composer2) {
                        composer10 = new FloatSetter(mutableFloatState, (byte) 2);
                        composer.updateRememberedValue(composer10);
                    }
                    UnaryFunction floatSetter = (UnaryFunction) composer10;
                    boolean zChanged3 = composer.changedInstance(preferenceStore);
                    Object composer11 = composer.rememberedValue();
                    if (zChanged3 || composer11 == composer2) {
                        composer11 = new FloatAction(preferenceStore, mutableFloatState, (byte) 0);
                        composer.updateRememberedValue(composer11);
                    }
                    ComponentHelpers.SliderRow(string4, f4, floatRange, floatSetter, (Action) composer11, composer, 3072);

                    String string5 = StringResources.getString(R.string.appearance_letter_size, composer);
                    float f5 = mutableFloatState4.getFloatValue();
                    // Letter size is edited within 16 to 30 around its fallback of 22. It is bound
                    // to mutableFloatState4, which is the third float state remembered above, not
                    // the second.
                    FloatRange floatRange2 = new FloatRange(16.0f, 30.0f);
                    Object composer12 = composer.rememberedValue();
                    if (composer12 == composer2) {
                        composer12 = new FloatSetter(mutableFloatState4, (byte) 0);
                        composer.updateRememberedValue(composer12);
                    }
                    UnaryFunction floatSetter2 = (UnaryFunction) composer12;
                    boolean zChanged4 = composer.changedInstance(preferenceStore);
                    Object composer13 = composer.rememberedValue();
                    if (zChanged4 || composer13 == composer2) {
                        composer13 = new FloatAction(preferenceStore, mutableFloatState4, (byte) 1);
                        composer.updateRememberedValue(composer13);
                    }
                    ComponentHelpers.SliderRow(string5, f5, floatRange2, floatSetter2, (Action) composer13, composer, 3072);

                    String string6 = StringResources.getString(R.string.appearance_bottom_padding, composer);
                    float f6 = mutableFloatState2.getFloatValue();
                    // Bottom padding uses 0 to 32 and mutableFloatState2. The sliders appear on
                    // screen as height, letter size, padding, which differs from the order the
                    // states were remembered in.
                    FloatRange floatRange3 = new FloatRange(0.0f, 32.0f);
                    Object composer14 = composer.rememberedValue();
                    if (composer14 == composer2) {
                        composer14 = new FloatSetter(mutableFloatState2, (byte) 1);
                        composer.updateRememberedValue(composer14);
                    }
                    UnaryFunction floatSetter3 = (UnaryFunction) composer14;
                    boolean zChanged5 = composer.changedInstance(preferenceStore);
                    Object composer15 = composer.rememberedValue();
                    if (zChanged5 || composer15 == composer2) {
                        composer15 = new FloatAction(preferenceStore, mutableFloatState2, (byte) 2);
                        composer.updateRememberedValue(composer15);
                    }
                    ComponentHelpers.SliderRow(string6, f6, floatRange3, floatSetter3, (Action) composer15, composer, 3072);

                    String string7 = StringResources.getString(R.string.appearance_reset_size, composer);
                    boolean zChanged6 = composer.changedInstance(preferenceStore);
                    Object composer16 = composer.rememberedValue();
                    if (zChanged6 || composer16 == composer2) {
                        // The reset action receives the store and all three float states, in the
                        // order height, padding, letter size. Because it captures the store, it is
                        // rebuilt only on the first pass or when the store instance changes.
                        ActionTask resetSizeAction = new ActionTask(preferenceStore, mutableFloatState,
                                mutableFloatState2, mutableFloatState4, (byte) 1);
                        composer.updateRememberedValue(resetSizeAction);
                        composer16 = resetSizeAction;
                    }
                    ComponentHelpers.SettingsRow(string7, false, null, (Action) composer16, composer, 0, 6);

                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                AboutState aboutState2 = (AboutState) obj;
                ComposerImpl composerImpl28 = (ComposerImpl) obj2;
                int iChanged = ((Integer) obj3).intValue();
                aboutState2.getClass();
                // Unlike the other branches, this one folds its first argument into the flags. If
                // both bits under mask 6 are zero, changed() on the argument decides whether 4 or
                // 2 is OR-ed in. For example, i = 16 becomes 18 when the argument is unchanged; 18
                // & 19 is 18, so the comparison passed to shouldExecute is false. If the argument
                // changed, i becomes 20, and 20 & 19 is 16, so the comparison is true.
                if ((iChanged & 6) == 0) {
                    iChanged |= composerImpl28.changed(aboutState2) ? 4 : 2;
                }

                if (composerImpl28.shouldExecute(iChanged & 1, (iChanged & 19) != 18)) {
                    // The Context from LocalContext locates the stats file and is also handed to
                    // RowFactory for the layout chooser labels.
                    Context context = (Context) composerImpl28.consume(LocalContext.context);
                    Object composeUiNode = composerImpl28.rememberedValue();
                    Object composer12 = CompositionMarkers.EMPTY;
                    if (composeUiNode == composer12) {
                        // An int state that starts at 0 and is remembered once, with no key. Its
                        // value, not the object, keys the store slot below and the layout
                        // selection further down, and the object is also given to the dialog
                        // content.
                        composeUiNode = new ParcelableIntState(0);
                        composerImpl28.updateRememberedValue(composeUiNode);
                    }
                    ParcelableIntState parcelableIntState = (ParcelableIntState) composeUiNode;
                    // changed() compares the current value with the one recorded on the previous
                    // pass. The first pass, or any new value in that state, creates a new
                    // UsageStatsStore over typing-stats.json under getFilesDir(); otherwise the
                    // earlier instance is reused.
                    boolean iChanged2 = composerImpl28.changed(parcelableIntState.readValue());
                    Object composeUiNode2 = composerImpl28.rememberedValue();
                    if (iChanged2 || composeUiNode2 == composer12) {
                        composeUiNode2 = new UsageStatsStore(new File(context.getFilesDir(), "typing-stats.json"));
                        composerImpl28.updateRememberedValue(composeUiNode2);
                    }
                    UsageStatsStore usageStatsStore = (UsageStatsStore) composeUiNode2;
                    Object composeUiNode3 = composerImpl28.rememberedValue();
                    if (composeUiNode3 == composer12) {
                        // Controls whether the clear confirmation dialog is composed. It starts
                        // false, and both the clear row's Click and the dialog's callbacks receive
                        // it.
                        composeUiNode3 = MutableStates.mutableStateOf(Boolean.FALSE);
                        composerImpl28.updateRememberedValue(composeUiNode3);
                    }
                    MutableState mutableState7 = (MutableState) composeUiNode3;
                    Object composeUiNode4 = composerImpl28.rememberedValue();
                    if (composeUiNode4 == composer12) {
                        // A single integer NumberFormat for the default locale is remembered and
                        // reused for every count on the screen, including counts embedded in
                        // secondary lines.
                        composeUiNode4 = NumberFormat.getIntegerInstance();
                        composerImpl28.updateRememberedValue(composeUiNode4);
                    }
                    NumberFormat numberFormat = (NumberFormat) composeUiNode4;
                    PreferenceStore preferenceStore2 = this.settings;
                    // When privacy.typingStats is false (it defaults to true), a notice row is
                    // added above the counters. The counters and heatmap still render from
                    // whatever the store holds. Both branches open a replaceable group with its
                    // own key and share the single endGroup after the if, so the two shapes stay
                    // distinguishable and the group stays balanced.
                    if (!preferenceStore2.prefs.getBoolean("privacy.typingStats", true)) {
                        composerImpl28.startReplaceableGroup(1165489399);
                        ComponentHelpers.ToggleItem(StringResources.getString(R.string.stats_off, composerImpl28), false, composerImpl28, 0, 2);
                    } else {
                        composerImpl28.startReplaceableGroup(1770475287);
                    }
                    composerImpl28.endGroup(false);
                    // Each StatRow takes the formatter, a label, the main count and an optional
                    // secondary line. A null secondary line goes with a final 4, a real one with
                    // 0. The glide, letters-saved and autocorrection rows first format a second
                    // counter into their secondary text; for example, 1200 glide words becomes
                    // 1,200 under an English locale.
                    StatRows.StatRow(numberFormat, R.string.stats_words, usageStatsStore.getUsage(StatKey.WORDS), null, composerImpl28, 4);
                    long savedP0 = usageStatsStore.getUsage(StatKey.GLIDE_TAPS_SAVED);
                    Object[] objArr5 = {numberFormat.format(usageStatsStore.getUsage(StatKey.GLIDE_WORDS))};
                    StatRows.StatRow(numberFormat, R.string.stats_glide_saved, savedP0, StringResources.getStringFormat(R.string.stats_glide_words, objArr5, composerImpl28), composerImpl28, 0);
                    long savedP = usageStatsStore.getUsage(StatKey.LETTERS_SAVED);
                    Object[] objArr0 = {numberFormat.format(usageStatsStore.getUsage(StatKey.PICKS))};
                    StatRows.StatRow(numberFormat, R.string.stats_letters_saved, savedP, StringResources.getStringFormat(R.string.stats_picks, objArr0, composerImpl28), composerImpl28, 0);
                    long autocorrections = usageStatsStore.getUsage(StatKey.AUTOCORRECTIONS);
                    Object[] objArr1 = {numberFormat.format(usageStatsStore.getUsage(StatKey.AUTOCORRECT_UNDOS))};
                    StatRows.StatRow(numberFormat, R.string.stats_autocorrections, autocorrections, StringResources.getStringFormat(R.string.stats_undone, objArr1, composerImpl28), composerImpl28, 0);
                    StatRows.StatRow(numberFormat, R.string.stats_taps, usageStatsStore.getUsage(StatKey.TAPS), null, composerImpl28, 4);

                    // Layouts with no recorded touches are dropped before sorting, so the chooser
                    // and the heatmap only see layouts with data. SortByScore decides the order,
                    // and therefore which layout is shown while the selection is still 0.
                    Iterable iterable2 = (Iterable) usageStatsStore.data.entries.values();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : iterable2) {
                        if (((LayoutStats) obj5).totalTouches() > 0) {
                            arrayList2.add(obj5);
                        }
                    }
                    List sortedWith = ListUtil.sortedWith(arrayList2, new SortByScore((byte) 2));
                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.stats_heatmap_title, composerImpl28), StringResources.getString(R.string.stats_heatmap_note, composerImpl28), composerImpl28, 0, 0);
                    // An empty filtered list shows one message row in place of the chooser, style
                    // picker, heatmap and fitted count. Each side has its own group key.
                    if (sortedWith.isEmpty()) {
                        composerImpl28.startReplaceableGroup(1771498225);
                        ComponentHelpers.ToggleItem(StringResources.getString(R.string.stats_heatmap_empty, composerImpl28), false, composerImpl28, 0, 2);
                        composerImpl28.endGroup(false);
                    } else {
                        composerImpl28.startReplaceableGroup(1771599688);
                        // The selected layout index gets a new state at 0 whenever the key state's
                        // value changes. The stored index is passed to FloatClamp.clamp with
                        // bounds 0 and size - 1 before use. For example, with three layouts a
                        // saved index of 5 becomes 2, and with one layout any index becomes 0.
                        boolean iChanged3 = composerImpl28.changed(parcelableIntState.readValue());
                        Object composeUiNode5 = composerImpl28.rememberedValue();
                        if (iChanged3 || composeUiNode5 == composer12) {
                            composeUiNode5 = new ParcelableIntState(0);
                            composerImpl28.updateRememberedValue(composeUiNode5);
                        }
                        ParcelableIntState parcelableIntState2 = (ParcelableIntState) composeUiNode5;
                        LayoutStats layoutTouches = (LayoutStats) sortedWith.get(FloatClamp.clamp(parcelableIntState2.readValue(), 0, sortedWith.size() - 1));
                        // The chooser appears only with two or more layouts. Its options are the
                        // indices 0 to size - 1, labelled by a RowFactory built from the context
                        // and the sorted list. A pick goes through a DispatchLambda bound to the
                        // selection state, rebuilt if that state object changes. With a single
                        // layout, an empty keyed group keeps the group structure.
                        if (sortedWith.size() > 1) {
                            composerImpl28.startReplaceableGroup(1771738723);
                            List list = ListUtil.toMutableList(CollectionUtil.indices(sortedWith));
                            Integer selected = parcelableIntState2.readValue();

                            RowFactory composable3 = new RowFactory(context, sortedWith, (byte) 6);
                            boolean iChanged4 = composerImpl28.changed(parcelableIntState2);
                            Object composeUiNode7 = composerImpl28.rememberedValue();
                            if (iChanged4 || composeUiNode7 == composer12) {
                                composeUiNode7 = new DispatchLambda(parcelableIntState2, (byte) 23);
                                composerImpl28.updateRememberedValue(composeUiNode7);
                            }
                            ComponentHelpers.ChunkedRows(list, selected, composable3, (UnaryFunction) composeUiNode7, composerImpl28, 0);
                            ComponentHelpers.VerticalSpace(null, composerImpl28, 0, 1);

                            composerImpl28.endGroup(false);
                        } else {
                            composerImpl28.startReplaceableGroup(1771880951);
                            composerImpl28.endGroup(false);
                        }
                        // The heatmap style is read only on the first pass. An absent value
                        // becomes SPOTS. Any Throwable from valueOf, such as a stored name with no
                        // matching constant, is caught into a Failure and also replaced by SPOTS,
                        // so the state always holds a HeatmapStyle. Later passes reuse the state
                        // even if the preference changes elsewhere.
                        Object composeUiNode9 = composerImpl28.rememberedValue();
                        if (composeUiNode9 == composer12) {
                            Object styleResult;
                            try {
                                String string5 = preferenceStore2.prefs.getString("stats.heatmapStyle", null);
                                styleResult = HeatmapStyle.valueOf(string5 == null ? "SPOTS" : string5);
                            } catch (Throwable th) {
                                styleResult = new Failure(th);
                            }
                            composeUiNode9 = MutableStates.mutableStateOf(styleResult instanceof Failure ? HeatmapStyle.SPOTS : styleResult);
                            composerImpl28.updateRememberedValue(composeUiNode9);
                        }
                        MutableState mutableState8 = (MutableState) composeUiNode9;
                        HeatmapStyle heatmapStyle2 = (HeatmapStyle) mutableState8.getValue();
                        ChoiceLabel styleLabel = new ChoiceLabel((byte) 7);

                        // Style chips come from HeatmapStyle.OPTIONS with ChoiceLabel labels. A
                        // choice goes through a PreferenceSetter over the store and mutableState8,
                        // rebuilt only with the store.
                        boolean iChanged5 = composerImpl28.changedInstance(preferenceStore2);
                        Object composeUiNode10 = composerImpl28.rememberedValue();
                        if (iChanged5 || composeUiNode10 == composer12) {
                            composeUiNode10 = new PreferenceSetter(preferenceStore2, mutableState8, (byte) 3);
                            composerImpl28.updateRememberedValue(composeUiNode10);
                        }
                        UnaryFunction styleSetter = (UnaryFunction) composeUiNode10;
                        ComponentHelpers.ChunkedRows(HeatmapStyle.OPTIONS, heatmapStyle2, styleLabel, styleSetter, composerImpl28, 0);
                        ComponentHelpers.VerticalSpace(null, composerImpl28, 0, 1);

                        HeatmapStyle heatmapStyle22 = (HeatmapStyle) mutableState8.getValue();
                        SettingsCompanion settingsCompanion = PreferenceStore.Companion;
                        TypingStats$LayoutTouches$Companion touchesCompanion = LayoutStats.Companion;
                        // HeatmapCard receives the store, the layout picked by the clamped index,
                        // and the style as read from the state on this pass.
                        StatRows.HeatmapCard(preferenceStore2, layoutTouches, heatmapStyle22, composerImpl28, 72);

                        ComponentHelpers.VerticalSpace(null, composerImpl28, 0, 1);

                        // The aggregate is computed for the selected layout's name and landscape
                        // flag together, so two entries for the same layout in different
                        // orientations give separate counts.
                        String layoutName = layoutTouches.layout;
                        boolean layoutFlag = layoutTouches.landscape;
                        // counts keys with at least 30 recorded touches
                        Iterator it = usageStatsStore.aggregateByInitial(layoutName, layoutFlag).values().iterator();
                        int i10 = 0;
                        while (it.hasNext()) {
                            // The counter is an int. The < 0 test catches a wrap past
                            // Integer.MAX_VALUE, and throwOverflow followed by throw null makes
                            // that path end in an exception instead of reporting a negative count.
                            // An entry with exactly 30 samples counts; one with 29 does not.
                            if (((KeyOffsetStats) it.next()).sampleCount >= 30 && (i10 = i10 + 1) < 0) {
                                CollectionUtil.throwOverflow();
                                throw null;
                            }
                        }
                        // The total is substituted into stats_fitted, so 12 qualifying entries
                        // produce that string with 12 in place of its format argument.
                        ComponentHelpers.ToggleItem(StringResources.getStringFormat(R.string.stats_fitted, new Object[]{Integer.valueOf(i10)}, composerImpl28), false, composerImpl28, 0, 2);
                        composerImpl28.endGroup(false);
                    }
                    // The clear row is shown whether or not there is heatmap data. Its Click
                    // receives only the dialog flag and is remembered once without a key.
                    String clearLabel = StringResources.getString(R.string.stats_clear, composerImpl28);
                    Object composeUiNode12 = composerImpl28.rememberedValue();
                    if (composeUiNode12 == composer12) {
                        composeUiNode12 = new Click(mutableState7, (byte) 25);
                        composerImpl28.updateRememberedValue(composeUiNode12);
                    }
                    ComponentHelpers.SettingsRow(clearLabel, false, null, (Action) composeUiNode12, composerImpl28, 3072, 6);
                    SettingsCompanion settingsCompanion = PreferenceStore.Companion;
                    // The footer receives the store and follows the clear row regardless of the
                    // privacy setting.
                    StatRows.StatsFooter(preferenceStore2, composerImpl28, 8);
                    // While the flag is true, ConfirmDialog gets a second Click over the same flag
                    // as its first action, a keyed lambda wrapping TypingStatsContent, a keyed
                    // lambda wrapping Callback, and CLEAR_TITLE. The integer keys given to
                    // Composables.lambda identify those lambdas across passes. If the content puts
                    // a new value into the key state, the store and the selection are rebuilt on
                    // the next pass.
                    if (((Boolean) mutableState7.getValue()).booleanValue()) {
                        composerImpl28.startReplaceableGroup(1772626718);
                        Object composeUiNode11 = composerImpl28.rememberedValue();
                        if (composeUiNode11 == composer12) {
                            composeUiNode11 = new Click(mutableState7, (byte) 26);
                            composerImpl28.updateRememberedValue(composeUiNode11);
                        }
                        FlowFactory.ConfirmDialog((Action) composeUiNode11, Composables.lambda(-1115030282, new TypingStatsContent(
                                usageStatsStore, preferenceStore2, mutableState7, parcelableIntState, (byte) 8), composerImpl28), null, Composables.lambda(-1804861772,
                                new Callback(mutableState7, (byte) 7), composerImpl28), null, CLEAR_TITLE, null, 0L, 0L, 0L, 0L, null, composerImpl28, 1575990, 16308);
                        composerImpl28.endGroup(false);
                    } else {
                        composerImpl28.startReplaceableGroup(1773265783);
                        composerImpl28.endGroup(false);
                    }
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            default:
                AboutState aboutState4 = (AboutState) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                aboutState4.getClass();

                // Uses the same flag check as the appearance branch; the first argument is only
                // null-checked.
                if (composer13.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    Object obj6 = composer13.rememberedValue();
                    PreferenceStore preferenceStore3 = this.settings;
                    // Boolean toggles come from rememberBooleanPreference, which is called only
                    // while the slot is empty; on later passes the remembered object is cast
                    // directly. This code does not call updateRememberedValue for these slots
                    // itself.
                    MutableState mutableState9 = (MutableState) (obj6 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.numberRow", false, composer13)
                            : obj6);
                    Object obj7 = composer13.rememberedValue();
                    if (obj7 == composer2) {
                        // Vibration, flick guide and popup speed are non-boolean values seeded
                        // once from the store's getters, in between the boolean toggles in slot
                        // order.
                        obj7 = MutableStates.mutableStateOf(preferenceStore3.getVibration());
                        composer13.updateRememberedValue(obj7);
                    }
                    MutableState mutableState10 = (MutableState) obj7;
                    Object obj8 = composer13.rememberedValue();
                    MutableState mutableState11 = (MutableState) (obj8 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.sound", false, composer13)
                            : obj8);
                    Object obj9 = composer13.rememberedValue();
                    MutableState mutableState12 = (MutableState) (obj9 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.keyPreview", false, composer13)
                            : obj9);
                    Object obj10 = composer13.rememberedValue();
                    if (obj10 == composer2) {
                        obj10 = MutableStates.mutableStateOf(preferenceStore3.getFlickGuide());
                        composer13.updateRememberedValue(obj10);
                    }
                    MutableState mutableState13 = (MutableState) obj10;
                    Object obj11 = composer13.rememberedValue();
                    MutableState mutableState14 = (MutableState) (obj11 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.symbols", false, composer13)
                            : obj11);

                    // Every checkbox has the same shape: a label, the current boolean from its
                    // state, an optional summary, and a PreferenceSetter over the store and that
                    // state, rebuilt when the store instance changes. A null summary goes with a
                    // final 4, a real summary with 0.
                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.group_keys, composer13), null, composer13, 0, 2);
                    String numberRowLabel = StringResources.getString(R.string.keyboard_number_row, composer13);
                    boolean numberRow = ((Boolean) mutableState9.getValue()).booleanValue();
                    boolean iChangedNumberRow = composer13.changedInstance(preferenceStore3);
                    Object o = composer13.rememberedValue();
                    if (iChangedNumberRow || o == composer2) {
                        o = new PreferenceSetter(preferenceStore3, mutableState9, (byte) 5);
                        composer13.updateRememberedValue(o);
                    }
                    ComponentHelpers.CheckboxItem(numberRowLabel, numberRow, null, (UnaryFunction) o, composer13, 0, 4);

                    // mutableState14 is the symbols state. It was remembered last among the early
                    // slots but is displayed second, right after the number row.
                    String zStringResource = StringResources.getString(R.string.keyboard_symbols, composer13);
                    boolean zBooleanValue = ((Boolean) mutableState14.getValue()).booleanValue();
                    String zStringResource2 = StringResources.getString(R.string.keyboard_symbols_summary, composer13);
                    boolean iChanged6 = composer13.changedInstance(preferenceStore3);

                    Object o2 = composer13.rememberedValue();
                    if (iChanged6 || o2 == composer2) {
                        o2 = new PreferenceSetter(preferenceStore3, mutableState14, (byte) 10);
                        composer13.updateRememberedValue(o2);
                    }
                    ComponentHelpers.CheckboxItem(zStringResource, zBooleanValue, zStringResource2, (UnaryFunction) o2, composer13, 0, 0);
                    Object composable0 = composer13.rememberedValue();
                    if (composable0 == composer2) {
                        // A stored currency is kept only if CurrencySymbols.symbolsWide contains
                        // it. An absent or unlisted value becomes null, which matches the first
                        // option offered below.
                        String currency = preferenceStore3.prefs.getString("keyboard.currency", null);
                        composable0 = MutableStates.mutableStateOf(currency == null || !CurrencySymbols.symbolsWide.contains(currency) ? null : currency);
                        composer13.updateRememberedValue(composable0);
                    }
                    MutableState mutableState16 = (MutableState) composable0;

                    Object obj15 = composer13.rememberedValue();
                    if (obj15 == composer2) {
                        // The symbol is computed once, from the first locale of the system-wide
                        // configuration rather than the app's resources, and handed to
                        // CurrencyLabelFormatter. Because it is remembered without a key, it is
                        // not recomputed while the slot is kept.
                        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                        obj15 = CurrencySymbols.currencySymbolFor(locale);
                        composer13.updateRememberedValue(obj15);
                    }
                    String str9 = (String) obj15;

                    String currencyLabel = StringResources.getString(R.string.keyboard_currency, composer13);
                    // The options are null followed by every wide symbol, so null is always the
                    // first chip.
                    ArrayList currencyOptions = ListUtil.plus(CollectionUtil.singletonList(null), CurrencySymbols.symbolsWide);
                    String currencyValue = (String) mutableState16.getValue();
                    CurrencyLabelFormatter currencyFormatter = new CurrencyLabelFormatter(str9, (byte) 4);
                    boolean iChangedCurrency = composer13.changedInstance(preferenceStore3);
                    Object obj16 = composer13.rememberedValue();
                    if (iChangedCurrency || obj16 == composer2) {
                        obj16 = new PreferenceSetter(preferenceStore3, mutableState16, (byte) 11);
                        composer13.updateRememberedValue(obj16);
                    }
                    ComponentHelpers.ChipGrid(currencyLabel, currencyOptions, currencyValue, currencyFormatter, null, (UnaryFunction) obj16, composer13, 0, 16);

                    Object obj17 = composer13.rememberedValue();
                    // Key hints, the editing button and the voice button are seeded with true;
                    // number row, sound, key preview, symbols and flick-only are seeded with
                    // false.
                    MutableState mutableState17 = (MutableState) (obj17 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.keyHints", true, composer13)
                            : obj17);

                    String hintsLabel = StringResources.getString(R.string.keyboard_hints, composer13);
                    boolean hints = ((Boolean) mutableState17.getValue()).booleanValue();
                    String hintsSummary = StringResources.getString(R.string.keyboard_hints_summary, composer13);
                    boolean iChangedHints = composer13.changedInstance(preferenceStore3);
                    Object obj18 = composer13.rememberedValue();
                    if (iChangedHints || obj18 == composer2) {
                        obj18 = new PreferenceSetter(preferenceStore3, mutableState17, (byte) 12);
                        composer13.updateRememberedValue(obj18);
                    }
                    ComponentHelpers.CheckboxItem(hintsLabel, hints, hintsSummary, (UnaryFunction) obj18, composer13, 0, 0);

                    String previewLabel = StringResources.getString(R.string.keyboard_preview, composer13);
                    boolean preview = ((Boolean) mutableState12.getValue()).booleanValue();
                    String previewSummary = StringResources.getString(R.string.keyboard_preview_summary, composer13);
                    boolean iChangedPreview = composer13.changedInstance(preferenceStore3);
                    Object obj19 = composer13.rememberedValue();
                    if (iChangedPreview || obj19 == composer2) {
                        obj19 = new PreferenceSetter(preferenceStore3, mutableState12, (byte) 13);
                        composer13.updateRememberedValue(obj19);
                    }
                    ComponentHelpers.CheckboxItem(previewLabel, preview, previewSummary, (UnaryFunction) obj19, composer13, 0, 0);

                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.group_feedback, composer13), null, composer13, 0, 2);

                    String vibrationLabel = StringResources.getString(R.string.keyboard_vibration, composer13);
                    FeedbackHandle vibration = (FeedbackHandle) mutableState10.getValue();
                    ChoiceLabel vibrationLabeler = new ChoiceLabel((byte) 10);
                    boolean iChangedVibration = composer13.changedInstance(preferenceStore3);
                    Object obj20 = composer13.rememberedValue();
                    if (iChangedVibration || obj20 == composer2) {
                        obj20 = new PreferenceSetter(preferenceStore3, mutableState10, (byte) 14);
                        composer13.updateRememberedValue(obj20);
                    }
                    UnaryFunction vibrationSetter = (UnaryFunction) obj20;
                    ComponentHelpers.ChipGrid(vibrationLabel, FeedbackHandle.OPTIONS, vibration, vibrationLabeler, null, vibrationSetter, composer13, 0, 16);

                    String string = StringResources.getString(R.string.keyboard_sound, composer13);
                    boolean zBooleanValue2 = ((Boolean) mutableState11.getValue()).booleanValue();
                    boolean iChanged8 = composer13.changedInstance(preferenceStore3);

                    Object obj2c = composer13.rememberedValue();
                    if (iChanged8 || obj2c == composer2) {
                        obj2c = new PreferenceSetter(preferenceStore3, mutableState11, (byte) 15);
                        composer13.updateRememberedValue(obj2c);
                    }
                    ComponentHelpers.CheckboxItem(string, zBooleanValue2, null, (UnaryFunction) obj2c, composer13, 0, 4);

                    Object composable2 = composer13.rememberedValue();
                    MutableState mutableState18 = (MutableState) (composable2 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.editingButton", true, composer13)
                            : composable2);

                    String string2 = StringResources.getString(R.string.keyboard_edit_button, composer13);
                    boolean zBooleanValue3 = ((Boolean) mutableState18.getValue()).booleanValue();
                    String string3 = StringResources.getString(R.string.keyboard_edit_button_summary, composer13);
                    boolean b = composer13.changedInstance(preferenceStore3);
                    Object O2 = composer13.rememberedValue();
                    if (b || O2 == composer2) {
                        O2 = new PreferenceSetter(preferenceStore3, mutableState18, (byte) 16);
                        composer13.updateRememberedValue(O2);
                    }
                    ComponentHelpers.CheckboxItem(string2, zBooleanValue3, string3, (UnaryFunction) O2, composer13, 0, 0);

                    Object composable3 = composer13.rememberedValue();
                    MutableState mutableState19 = (MutableState) (composable3 == composer2
                            ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.voiceButton", true, composer13)
                            : composable3);

                    Context context2 = (Context) composer13.consume(LocalContext.context);
                    Object O3 = composer13.rememberedValue();
                    if (O3 == composer2) {
                        // Voice availability is looked up once through VoiceInputController.find
                        // and remembered without a key. It only chooses between two summary
                        // strings; the same callback is wired either way.
                        O3 = VoiceInputController.find(context2) != null;
                        composer13.updateRememberedValue(O3);
                    }
                    boolean b2 = ((Boolean) O3).booleanValue();

                    String string4 = StringResources.getString(R.string.keyboard_voice_button, composer13);
                    boolean zBooleanValue4 = ((Boolean) mutableState19.getValue()).booleanValue();
                    String string5 = StringResources.getString(b2 ? R.string.keyboard_voice_button_summary : R.string.keyboard_voice_none, composer13);

                    boolean changed = composer13.changedInstance(preferenceStore3);
                    Object obj13 = composer13.rememberedValue();
                    if (changed || obj13 == composer2) {
                        obj13 = new PreferenceSetter(preferenceStore3, mutableState19, (byte) 6);
                        composer13.updateRememberedValue(obj13);
                    }

                    ComponentHelpers.CheckboxItem(string4, zBooleanValue4, string5, (UnaryFunction) obj13, composer13, 0, 0);
                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.group_long_press, composer13), null, composer13, 0, 2);

                    Object reference11 = composer13.rememberedValue();
                    if (reference11 == composer2) {
                        reference11 = MutableStates.mutableStateOf(preferenceStore3.getPopupSpeed());
                        composer13.updateRememberedValue(reference11);
                    }

                    MutableState mutableState20 = (MutableState) reference11;
                    String string6 = StringResources.getString(R.string.keyboard_popup_speed, composer13);
                    PreferenceStore.Companion.getClass();
                    List list5 = PreferenceStore.allowedScales;

                    // The current popup speed is converted to a boxed Float and passed as the
                    // selection among the allowedScales options.
                    Float valueOf2 = ((Number) mutableState20.getValue()).floatValue();
                    ChoiceLabel composable4 = new ChoiceLabel((byte) 8);
                    String string7 = StringResources.getString(R.string.keyboard_popup_speed_summary, composer13);

                    boolean toggle = composer13.changedInstance(preferenceStore3);
                    Object obj21 = composer13.rememberedValue();
                    if (toggle || obj21 == composer2) {
                        obj21 = new PreferenceSetter(preferenceStore3, mutableState20, (byte) 7);
                        composer13.updateRememberedValue(obj21);
                    }

                    // ChipGrid calls that pass null as the fifth argument end with 16. This one
                    // passes a summary there and ends with 0, matching the summary pattern of the
                    // checkboxes.
                    ComponentHelpers.ChipGrid(string6, list5, valueOf2, composable4, string7, (UnaryFunction) obj21, composer13, 0, 0);

                    String flickGuideLabel = StringResources.getString(R.string.keyboard_flick_guide, composer13);
                    FlickGuideMode flickGuide = (FlickGuideMode) mutableState13.getValue();
                    ChoiceLabel flickGuideLabeler = new ChoiceLabel((byte) 9);
                    boolean iChangedFlickGuide = composer13.changedInstance(preferenceStore3);
                    Object obj22 = composer13.rememberedValue();
                    if (iChangedFlickGuide || obj22 == composer2) {
                        obj22 = new PreferenceSetter(preferenceStore3, mutableState13, (byte) 8);
                        composer13.updateRememberedValue(obj22);
                    }
                    UnaryFunction flickGuideSetter = (UnaryFunction) obj22;
                    ComponentHelpers.ChipGrid(flickGuideLabel, FlickGuideMode.OPTIONS, flickGuide, flickGuideLabeler, null, flickGuideSetter, composer13, 0, 16);

                    // The flick-only toggle exists only while "ja" is among the enabled languages.
                    // Its preference slot and callback are remembered inside the keyed group, and
                    // the empty alternative group keeps the structure balanced.
                    if (preferenceStore3.getEnabledLanguages().contains("ja")) {
                        composer13.startReplaceableGroup(244135338);
                        Object composeUi = composer13.rememberedValue();
                        MutableState mutableState21 = (MutableState) (composeUi == composer2
                                ? PreferenceUtils.rememberBooleanPreference(preferenceStore3.prefs, "keyboard.flickOnly", false, composer13)
                                : composeUi);
                        String string8 = StringResources.getString(R.string.keyboard_flick_only, composer13);
                        boolean zBooleanValue5 = ((Boolean) mutableState21.getValue()).booleanValue();
                        String string9 = StringResources.getString(R.string.keyboard_flick_only_summary, composer13);
                        boolean changed2 = composer13.changedInstance(preferenceStore3);
                        Object obj23 = composer13.rememberedValue();
                        if (changed2 || obj23 == composer2) {
                            obj23 = new PreferenceSetter(preferenceStore3, mutableState21, (byte) 9);
                            composer13.updateRememberedValue(obj23);
                        }
                        ComponentHelpers.CheckboxItem(string8, zBooleanValue5, string9, (UnaryFunction) obj23, composer13, 0, 0);
                        composer13.endGroup(false);
                    } else {
                        composer13.startReplaceableGroup(244391925);
                        composer13.endGroup(false);
                    }

                    // The hardware section is text only: two ToggleItem rows with no callbacks,
                    // plus a third when "ja" is enabled. As in the statistics branch, both sides
                    // of the if open a group with distinct keys and share one endGroup.
                    ComponentHelpers.TitleBlock(StringResources.getString(R.string.group_hardware, composer13), null, composer13, 0, 2);
                    ComponentHelpers.ToggleItem(StringResources.getString(R.string.hardware_about, composer13), false, composer13, 48, 0);
                    ComponentHelpers.ToggleItem(StringResources.getString(R.string.hardware_keys, composer13), false, composer13, 0, 2);

                    if (preferenceStore3.getEnabledLanguages().contains("ja")) {
                        composer13.startReplaceableGroup(-1516129983);
                        ComponentHelpers.ToggleItem(StringResources.getString(R.string.hardware_japanese, composer13), false, composer13, 0, 2);
                    } else {
                        composer13.startReplaceableGroup(244660757);
                    }
                    composer13.endGroup(false);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
