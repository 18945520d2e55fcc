/*
 * Runs one of thirty three-argument callbacks, picked by the byte id given at construction; invoke
 * switches on screenId and casts its three Object arguments to the types that case needs. Most ids
 * show a ConfirmDialog.show element with a fixed string, a few draw settings-page content (a
 * divider, an empty-list note, a loading box, the About page, the shortcuts editor), ids 1 and 2
 * measure one child with a padding amount, and ids 3 and 4 return the label of a theme setting.
 * Apart from ids 1 and 2, each case takes a composer as its second argument and int flags as its
 * third, and either emits content or calls skipToGroupEnd. The only instance state is the id;
 * values that must outlive a pass are kept in the composer's remember slots.
 */
package unnamed;

import android.content.Context;

import dev.me0w.keyb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatelessScreenContent implements ComposeLambda3 {
    /**
     * Picks the branch of invoke: ids 0 to 28 have their own cases, and every other byte value,
     * negative ones included, reaches the default case, which shows the backup_import string.
     */
    public final byte screenId;

    /** The About page's card body (case 16 shows it): version and licence, case 15. */
    public static final ToolbarAction ABOUT_CARD = new ToolbarAction(1540746505, false, new StatelessScreenContent((byte) 15));

    /**
     * Stores the id without any check, so an id outside 0 to 28 quietly gets the default case.
     */
    public StatelessScreenContent(byte b) {
        this.screenId = b;
    }

    /**
     * Each case casts obj, obj2 and obj3 to its own types, so pairing an id with arguments of
     * other types throws ClassCastException. The composer's remember slots are read in call order,
     * so within a case the rememberedValue calls must keep their order and must not become
     * conditional on values that change between passes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Holds the label that cases 3 and 4 return in place of Unit.INSTANCE.
        String stringEnum;
        switch (this.screenId) {
            case 0:
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Only when bits 2 and 4 (mask 6) are still clear is the composer asked whether
                // contextMenuColors changed, adding 4 if it did and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(contextMenuColors) ? 4 : 2;
                }
                // The second shouldExecute argument is false only when bits 1, 2 and 16 (mask 19)
                // equal 18: flags 16 with unchanged colors become 18, 18 & 19 = 18, so the pass
                // may skip; flags 16 with changed colors become 20, 20 & 19 = 16, so the divider
                // is drawn again.
                if (composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Draws a full-width strip of height DIVIDER_THICKNESS, padded with
                    // DIVIDER_INSET and filled with disabledTextColor on a rectangle shape; the
                    // color comes from the argument, which is why the changed check above covers
                    // it.
                    Boxes.box(FlowFactory.background(Brushes.height(Launcher.paddingSymmetric(BaseModifier.INSTANCE, 0.0f, Dimens.DIVIDER_INSET, 1).then(Brushes.fillMaxWidth), Dimens.DIVIDER_THICKNESS), contextMenuColors.disabledTextColor, CollectionUtil.RECTANGLE), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                StyleResolver styleResolver = (StyleResolver) obj;
                Constraints constraints = (Constraints) obj2;
                Constraints2 constraints2 = (Constraints2) obj3;
                // Cases 1 and 2 are one layout with the axis swapped: the padding amount px is
                // doubled, the child is measured with constraints built from the doubled amount on
                // one axis, and that amount is taken off the reported size. With roundToPx(10.0f)
                // = 25, horizontalPadding is 50, and a child measured 300 by 40 yields a result of
                // 250 by 40.
                int px = styleResolver.roundToPx(10.0f);
                long packedConstraints = constraints2.packed;
                int horizontalPadding = px * 2;
                Placeable measured = constraints.measure(Dimensions.constraints(horizontalPadding, 0, packedConstraints));
                // OffsetPlacement gets the measured child, px and byte 1; case 2 passes byte 0
                // with its own px, the only placement difference between the two cases.
                return styleResolver.resolve(measured.width - horizontalPadding, measured.height, EmptyMap.INSTANCE, new OffsetPlacement(measured, px, (byte) 1));
            case 2:
                StyleResolver styleResolver2 = (StyleResolver) obj;
                Constraints constraints3 = (Constraints) obj2;
                Constraints2 constraints4 = (Constraints2) obj3;
                int paddingPx = styleResolver2.roundToPx(10.0f);
                long packedValue = constraints4.packed;
                int verticalPadding = paddingPx * 2;
                // Here the doubled amount is the second argument of Dimensions.constraints and
                // comes off the height instead: with paddingPx 25 and a child 300 by 90, the
                // result is 300 by 40.
                Placeable measuredItem = constraints3.measure(Dimensions.constraints(0, verticalPadding, packedValue));
                return styleResolver2.resolve(measuredItem.width, measuredItem.height - verticalPadding, EmptyMap.INSTANCE, new OffsetPlacement(measuredItem, paddingPx, (byte) 0));
            case 3:
                String mode = (String) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                ((Integer) obj3).intValue();
                // Opens the group that endGroup below closes; the String switch in between must
                // not return early, or the group would be left open.
                composer3.startReplaceGroup(-1652327758);
                int themeLabel;
                // A null mode makes this String switch throw NullPointerException; any string not
                // matched exactly falls to theme_hairline, so "soft" gives theme_soft while "Soft"
                // gives theme_hairline.
                switch (mode) {
                    case "contrast":
                        themeLabel = R.string.theme_contrast;
                        break;
                    case "soft":
                        themeLabel = R.string.theme_soft;
                        break;
                    case "outlined":
                        themeLabel = R.string.theme_outlined;
                        break;
                    case "borderless":
                        themeLabel = R.string.theme_borderless;
                        break;
                    case "dynamic":
                        themeLabel = R.string.theme_dynamic;
                        break;
                    default:
                        themeLabel = R.string.theme_hairline;
                        break;
                }
                stringEnum = StringResources.stringResource(themeLabel, composer3);
                composer3.endGroup(false);
                return stringEnum;
            case 4:
                ThemeMode themeMode = (ThemeMode) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                ((Integer) obj3).intValue();
                composer4.startReplaceGroup(1096519118);
                // Ordinals 0, 1 and 2 map to the system, light and dark labels, so the order of
                // the ThemeMode constants decides which text each mode shows; any other ordinal
                // goes to TransferCurve.throwInternalError.
                int ordinal = themeMode.ordinal();
                if (ordinal == 0) {
                    stringEnum = StringResources.stringResource(R.string.theme_mode_system, composer4);
                } else if (ordinal == 1) {
                    stringEnum = StringResources.stringResource(R.string.theme_mode_light, composer4);
                } else if (ordinal == 2) {
                    stringEnum = StringResources.stringResource(R.string.theme_mode_dark, composer4);
                } else {
                    TransferCurve.throwInternalError();
                    return null;
                }
                composer4.endGroup(false);
                return stringEnum;
            case 5:
                ConfirmDialogState confirmDialogState = (ConfirmDialogState) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // (intValue2 & 17) != 16 is false only when bit 16 is set and bit 1 is clear:
                // flags 16 give 16, so the pass may skip, while 17 give 17 and force the string to
                // be shown again.
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Every other parameter keeps the values written here; cases 6 to 9, 12 to 14,
                    // 18 to 21, 23 to 28 and the default case repeat this exact call with only the
                    // string resource changed.
                    ConfirmDialog.show(StringResources.stringResource(R.string.languages_remove_keep, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ConfirmDialogState confirmDialogState2 = (ConfirmDialogState) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // packs_remove is also the string of cases 14 and 27, so these three ids
                    // render the same.
                    ConfirmDialog.show(StringResources.stringResource(R.string.packs_remove, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ConfirmDialogState confirmDialogState3 = (ConfirmDialogState) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // learned_cancel is also the string of cases 9, 21, 24, 26 and 28.
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_cancel, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ConfirmDialogState confirmDialogState4 = (ConfirmDialogState) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer8.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // learned_forget is also the string of case 19.
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_forget, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ConfirmDialogState confirmDialogState5 = (ConfirmDialogState) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer9.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_cancel, composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Object emptyListState = obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Shows the learned_empty text through bodyText with false as its boolean
                    // argument.
                    ComponentHelpers.bodyText(StringResources.stringResource(R.string.learned_empty, composer10), false, composer10, 48, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Object emptyListState2 = obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Builds a layout node by hand: the padded modifier, a box measure policy on
                    // CandidateSource.DEFAULT_ALIGN, the hash of compositionKey, the composer's
                    // locals and the materialized modifier are all gathered before the node is
                    // opened.
                    Modifier paddedModifier = Launcher.padding(BaseModifier.INSTANCE, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    LayoutPolicy boxPolicy = Boxes.measurePolicy(CandidateSource.DEFAULT_ALIGN, false);
                    int hashCode = Long.hashCode(composer11.compositionKey);
                    LocalValueMap currentLocals = composer11.currentLocals();
                    Modifier wrap = Decor.materialize(composer11, paddedModifier);
                    // When the composer is inserting new content the node is created from
                    // Names.NODE_FACTORY, otherwise the existing node is reused; either way the
                    // Updater calls below run after this choice so they address the node just
                    // opened.
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode(Names.NODE_FACTORY);
                    } else {
                        composer11.useNode();
                    }
                    Updater.set(CandidateSource.SET_POLICY, composer11, boxPolicy);
                    Updater.set(CandidateSource.SET_LOCALS, composer11, currentLocals);
                    Updater.set(CandidateSource.SET_KEY_HASH, composer11, Integer.valueOf(hashCode));
                    Updater.applyKeyHash(composer11);
                    Updater.set(CandidateSource.SET_MODIFIER, composer11, wrap);
                    // The loading indicator is emitted while the node is open, and endGroup(true)
                    // then closes that node; emitting it after endGroup would place it outside the
                    // padded box.
                    ComponentHelpers.loadingIndicator(null, composer11, 0, 1);
                    composer11.endGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ConfirmDialogState confirmDialogState6 = (ConfirmDialogState) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer12.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // shortcuts_save is also the string of case 20.
                    ConfirmDialog.show(StringResources.stringResource(R.string.shortcuts_save, composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ConfirmDialogState confirmDialogState7 = (ConfirmDialogState) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer13.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.packs_download, composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ConfirmDialogState confirmDialogState8 = (ConfirmDialogState) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer14.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.packs_remove, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ConfirmDialogState confirmDialogState9 = (ConfirmDialogState) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // Same flag handling as case 0, but keyed on confirmDialogState9, which is passed
                // on to aboutDetails.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer15.changed(confirmDialogState9) ? 4 : 2;
                }
                if (composer15.shouldExecute(intValue12 & 1, (intValue12 & 19) != 18)) {
                    // The version text is a literal formatted into about_version; intValue12 & 14
                    // keeps the 4-or-2 bit set above, so aboutDetails receives whether the state
                    // changed.
                    ComponentHelpers.aboutDetails(confirmDialogState9, StringResources.stringFormat(R.string.about_version, new Object[]{"0.7.0 (9)"}, composer15), StringResources.stringResource(R.string.about_licence, composer15), 0L, composer15, intValue12 & 14, 4);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                AboutState aboutState = (AboutState) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer16.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // The Context is needed by PackStore.Companion.get to list the installed
                    // packs.
                    Context context = (Context) composer16.consume(LocalContext.context);
                    // The About card comes from the static ABOUT_CARD, followed by a spacer and
                    // the data section title.
                    ComponentHelpers.card(null, null, ABOUT_CARD, composer16, 384, 3);
                    FlowFactory.spacer(0, composer16);
                    ComponentHelpers.sectionTitle(StringResources.stringResource(R.string.about_data_title, composer16), null, composer16, 0, 2);
                    Object rememberedValue = composer16.rememberedValue();
                    Object emptyParcelableState = CompositionMarkers.EMPTY;
                    // The source list is built only while this slot still holds
                    // CompositionMarkers.EMPTY; later passes reuse the stored list and do not read
                    // the pack store again.
                    if (rememberedValue == emptyParcelableState) {
                        // Data sources of the installed packs, without blank and bundled ones
                        Iterable packs = (Iterable) PackStore.Companion.get(context).listPacks().values();
                        ArrayList sources = new ArrayList<>(CollectionUtil.sizeOrDefault(packs, 10));
                        for (InstalledPack packEntry : (Iterable<InstalledPack>) packs) {
                            sources.add(packEntry.header.source);
                        }
                        ArrayList shownSources = new ArrayList<>();
                        int sourceCount = sources.size();
                        int index = 0;
                        while (index < sourceCount) {
                            Object item = sources.get(index);
                            index++;
                            String source = (String) item;
                            // A source is kept only when it is not blank and not exactly
                            // "bundled", and duplicates stay: for sources "", "bundled",
                            // "my-source", "my-source" the shown list is "my-source" twice.
                            if (!Chars.isBlank(source) && !source.equals("bundled")) {
                                shownSources.add(item);
                            }
                        }
                        rememberedValue = ListUtil.toList(shownSources);
                        composer16.updateRememberedValue(rememberedValue);
                    }
                    List list = (List) rememberedValue;
                    // The rows sit in their own replace group because their number depends on the
                    // stored list.
                    composer16.startReplaceGroup(1562141495);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ComponentHelpers.bodyText((String) it.next(), false, composer16, 0, 2);
                    }
                    composer16.endGroup(false);
                    // The emoji note and the code section follow the source rows in every pass, so
                    // they show even when no source passes the filter.
                    ComponentHelpers.bodyText(StringResources.stringResource(R.string.about_data_emoji, composer16), false, composer16, 0, 2);
                    ComponentHelpers.sectionTitle(StringResources.stringResource(R.string.about_code_title, composer16), null, composer16, 0, 2);
                    ComponentHelpers.bodyText(StringResources.stringResource(R.string.about_code_body, composer16), false, composer16, 0, 2);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                AboutState aboutState2 = (AboutState) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                // Draws nothing: when shouldExecute is true the case just returns, otherwise it
                // only calls skipToGroupEnd.
                if (!composer17.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ConfirmDialogState confirmDialogState10 = (ConfirmDialogState) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer18.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.shortcuts_edit, composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ConfirmDialogState confirmDialogState11 = (ConfirmDialogState) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer19.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_forget, composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ConfirmDialogState confirmDialogState12 = (ConfirmDialogState) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (composer20.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.shortcuts_save, composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ConfirmDialogState confirmDialogState13 = (ConfirmDialogState) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer21.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_cancel, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                AboutState aboutState3 = (AboutState) obj;
                ComposerImpl composer22 = (ComposerImpl) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer22.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The Context gives the files directory for the shortcuts file and is handed
                    // to ShortcutsLoader.
                    Context context2 = (Context) composer22.consume(LocalContext.context);
                    Object rememberedValue2 = composer22.rememberedValue();
                    Object emptyParcelableState2 = CompositionMarkers.EMPTY;
                    if (rememberedValue2 == emptyParcelableState2) {
                        // The path is fixed as shortcuts.tsv in the app's files directory, and the
                        // File is remembered, so it is built once for this slot.
                        rememberedValue2 = new File(context2.getFilesDir(), "shortcuts.tsv");
                        composer22.updateRememberedValue(rememberedValue2);
                    }
                    File file = (File) rememberedValue2;
                    Object rememberedValue3 = composer22.rememberedValue();
                    if (rememberedValue3 == emptyParcelableState2) {
                        // An int state starting at 0 whose value, compared on the next line,
                        // decides when the shortcut list is read from the file again.
                        rememberedValue3 = new ParcelableIntState(0);
                        composer22.updateRememberedValue(rememberedValue3);
                    }
                    ParcelableIntState parcelableIntState = (ParcelableIntState) rememberedValue3;
                    // changedValue compares the int with the value stored here in the previous
                    // pass; true means the list below is rebuilt even though its slot is filled.
                    // The loader built with this same state is handed to every ShortcutRow and to
                    // ShortcutEditor.
                    boolean reloadShortcuts = composer22.changedValue(parcelableIntState.readValue());
                    Object rememberedValue4 = composer22.rememberedValue();
                    // The file is read during composition, on the first pass and whenever the int
                    // has changed.
                    if (reloadShortcuts || rememberedValue4 == emptyParcelableState2) {
                        // Turn the stored shortcut map into a list of key/expansion pairs
                        LinkedHashMap entries = new FileStore(file).values;
                        int size = entries.size();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Zero entries give EmptyList.INSTANCE, one entry a single-item list, more
                        // an ArrayList in the map's iteration order: values {brb=be right back,
                        // omw=on my way} give the pairs (brb, be right back) then (omw, on my
                        // way).
                        if (size != 0) {
                            Iterator iterator = entries.entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (!iterator.hasNext()) {
                                    rememberedValue4 = CollectionUtil.listOf(new JamoPair(entry.getKey(), entry.getValue()));
                                } else {
                                    ArrayList pairs = new ArrayList<>(entries.size());
                                    pairs.add(new JamoPair(entry.getKey(), entry.getValue()));
                                    do {
                                        Map.Entry nextEntry = (Map.Entry) iterator.next();
                                        pairs.add(new JamoPair(nextEntry.getKey(), nextEntry.getValue()));
                                    } while (iterator.hasNext());
                                    rememberedValue4 = pairs;
                                }
                            } else {
                                rememberedValue4 = emptyList;
                            }
                        } else {
                            rememberedValue4 = emptyList;
                        }
                        composer22.updateRememberedValue(rememberedValue4);
                    }
                    List list2 = (List) rememberedValue4;
                    Object rememberedValue5 = composer22.rememberedValue();
                    if (rememberedValue5 == emptyParcelableState2) {
                        // Holds the pair open in the editor; null means no dialog, as the check
                        // after the rows shows.
                        rememberedValue5 = MutableStates.mutableStateOf(null);
                        composer22.updateRememberedValue(rememberedValue5);
                    }
                    MutableState mutableState = (MutableState) rememberedValue5;
                    // The loader is rebuilt whenever a different Context instance arrives.
                    boolean changed = composer22.changedInstance(context2);
                    Object rememberedValue6 = composer22.rememberedValue();
                    if (changed || rememberedValue6 == emptyParcelableState2) {
                        rememberedValue6 = new ShortcutsLoader(context2, parcelableIntState, (byte) 12);
                        composer22.updateRememberedValue(rememberedValue6);
                    }
                    Action shortcutsLoader = (Action) rememberedValue6;
                    ComponentHelpers.bodyText(StringResources.stringResource(R.string.shortcuts_explain, composer22), false, composer22, 0, 2);
                    String stringResource = StringResources.stringResource(R.string.shortcuts_add, composer22);
                    Object rememberedValue7 = composer22.rememberedValue();
                    if (rememberedValue7 == emptyParcelableState2) {
                        // The add button's action is a Click on the editor state with byte 4,
                        // created once and reused on later passes.
                        rememberedValue7 = new Click(mutableState, (byte) 4);
                        composer22.updateRememberedValue(rememberedValue7);
                    }
                    ComponentHelpers.actionButton(stringResource, false, null, (Action) rememberedValue7, composer22, 3072, 6);
                    // The empty note and the empty alternative use different group keys, 166820712
                    // and 876537243, so moving between an empty and a filled list swaps the group;
                    // both branches share the endGroup that follows.
                    if (list2.isEmpty()) {
                        composer22.startReplaceGroup(166820712);
                        ComponentHelpers.bodyText(StringResources.stringResource(R.string.shortcuts_empty, composer22), false, composer22, 48, 0);
                    } else {
                        composer22.startReplaceGroup(876537243);
                    }
                    composer22.endGroup(false);
                    composer22.startReplaceGroup(166823449);
                    Iterator rowIterator = list2.iterator();
                    // One ItemCard per pair, in list order; each ShortcutRow gets its key and text
                    // plus the file, the loader and the editor state.
                    while (rowIterator.hasNext()) {
                        JamoPair jamoPair = (JamoPair) rowIterator.next();
                        String shortcutKey = (String) jamoPair.first;
                        String shortcutText = (String) jamoPair.second;
                        ComponentHelpers.ItemCard(null, null, Composables.lambda(1540746506, new ShortcutRow(shortcutKey, shortcutText, file, shortcutsLoader, mutableState), composer22), composer22, 384, 3);
                    }
                    composer22.endGroup(false);
                    JamoPair jamoPair2 = (JamoPair) mutableState.getValue();
                    // The null and non-null branches also use distinct keys, 877160125 and
                    // 877160126, so the editor's remembered fields sit in a group of their own.
                    if (jamoPair2 == null) {
                        composer22.startReplaceGroup(877160125);
                        composer22.endGroup(false);
                    } else {
                        composer22.startReplaceGroup(877160126);
                        String editedKey = (String) jamoPair2.first;
                        String editedText = (String) jamoPair2.second;
                        // The key field state is rebuilt whenever editedKey differs from the key
                        // seen in the previous pass, so opening another shortcut starts from that
                        // shortcut's key.
                        boolean changed2 = composer22.changed(editedKey);
                        Object rememberedValue8 = composer22.rememberedValue();
                        if (changed2 || rememberedValue8 == emptyParcelableState2) {
                            rememberedValue8 = MutableStates.mutableStateOf(editedKey);
                            composer22.updateRememberedValue(rememberedValue8);
                        }
                        MutableState mutableState2 = (MutableState) rememberedValue8;
                        // The text field state is keyed on editedKey as well, not on editedText: a
                        // new pair with the same key but another text keeps the text state built
                        // before.
                        boolean changed3 = composer22.changed(editedKey);
                        Object rememberedValue9 = composer22.rememberedValue();
                        if (changed3 || rememberedValue9 == emptyParcelableState2) {
                            rememberedValue9 = MutableStates.mutableStateOf(editedText);
                            composer22.updateRememberedValue(rememberedValue9);
                        }
                        MutableState mutableState3 = (MutableState) rememberedValue9;
                        // A shortcut can be saved when its key is non-blank without whitespace and its text is non-empty
                        boolean canSave = false;
                        // For key "brb" and text "be right back" canSave is true; key "b rb", an
                        // empty key, or "brb" with empty text give false, while a text of one
                        // space passes because only its length is tested.
                        if (!Chars.isBlank((String) mutableState2.getValue())) {
                            String keyText = (String) mutableState2.getValue();
                            boolean hasWhitespace = false;
                            for (int charIndex = 0; charIndex < keyText.length(); charIndex++) {
                                if (Chars.isWhitespace(keyText.charAt(charIndex))) {
                                    hasWhitespace = true;
                                    break;
                                }
                            }
                            canSave = !hasWhitespace && ((String) mutableState3.getValue()).length() > 0;
                        }
                        Object rememberedValue10 = composer22.rememberedValue();
                        if (rememberedValue10 == emptyParcelableState2) {
                            // The dismiss action is a Click on the editor state with byte 2,
                            // remembered once; the cancel slot below gets a Callback on the same
                            // state, also with byte 2.
                            rememberedValue10 = new Click(mutableState, (byte) 2);
                            composer22.updateRememberedValue(rememberedValue10);
                        }
                        // ShortcutEditor receives the canSave computed in this pass, so each edit
                        // that triggers a new pass hands it the current value; the title gets the
                        // original editedKey, while the fields read and write mutableState2 and
                        // mutableState3.
                        FlowFactory.ConfirmDialog((Action) rememberedValue10, Composables.lambda(-1958626214, new ShortcutEditor(file, editedKey, mutableState2, mutableState3, shortcutsLoader, canSave, mutableState), composer22), null, Composables.lambda(1022511196, new Callback(mutableState, (byte) 2), composer22), Composables.lambda(-291318690, new ShortcutEditorTitle(editedKey, (byte) 0), composer22), Composables.lambda(1199250015, new ShortcutEditorFields(mutableState2, mutableState3, (byte) 0), composer22), null, 0L, 0L, 0L, 0L, null, composer22, 1772598, 16276);
                        composer22.endGroup(false);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ConfirmDialogState confirmDialogState14 = (ConfirmDialogState) obj;
                ComposerImpl composer23 = (ComposerImpl) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer23.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.stats_clear_do, composer23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ConfirmDialogState confirmDialogState15 = (ConfirmDialogState) obj;
                ComposerImpl composer24 = (ComposerImpl) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if (composer24.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_cancel, composer24), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ConfirmDialogState confirmDialogState16 = (ConfirmDialogState) obj;
                ComposerImpl composer25 = (ComposerImpl) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (composer25.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.corrections_forget_do, composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ConfirmDialogState confirmDialogState17 = (ConfirmDialogState) obj;
                ComposerImpl composer26 = (ComposerImpl) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if (composer26.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_cancel, composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ConfirmDialogState confirmDialogState18 = (ConfirmDialogState) obj;
                ComposerImpl composer27 = (ComposerImpl) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if (composer27.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.packs_remove, composer27), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ConfirmDialogState confirmDialogState19 = (ConfirmDialogState) obj;
                ComposerImpl composer28 = (ComposerImpl) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if (composer28.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.learned_cancel, composer28), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every screenId without its own case lands here, bytes above 28 and negative ones
                // included.
                ConfirmDialogState confirmDialogState20 = (ConfirmDialogState) obj;
                ComposerImpl composer29 = (ComposerImpl) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if (composer29.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ConfirmDialog.show(StringResources.stringResource(R.string.backup_import, composer29), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
