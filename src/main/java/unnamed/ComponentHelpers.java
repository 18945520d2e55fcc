/*
 * Builds the pieces of a settings screen through a ComposerImpl passed in by the caller: card
 * rows, section titles, hairline dividers, a chip grid, a slider row, a screen scaffold and the
 * app theme. The drawing functions follow one protocol. They open a restart group, fold each
 * parameter's change state into a dirty int, and ask shouldExecute whether to emit nodes or
 * skipToGroupEnd. They then store a rebuild block on the scope returned by endRestartGroup. Bigger
 * pieces are made of smaller ones: SettingsRow, ToggleItem, SwitchRow and PreferenceItem wrap
 * ItemCard, ChipGrid lays out its options through ChunkedRows, and VerticalSpace supplies the
 * hairline under rows. Colours are read from the ColorScheme under ThemeColors.KEY, which AppTheme
 * builds and tints with the accent that resolveAccentColor derives from the stored theme
 * preferences. Group and node calls on the composer come in start/end pairs, so moving one without
 * its partner shifts every later slot.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ComponentHelpers {
    public static final int ZERO_INDEX;
    /**
     * Set once in the static block to FlowFactory.packSize(4, 24), which combines the two floats
     * into one long.
     */
    public static final long DEFAULT_SIZE;

    static {
        ZERO_INDEX = 0;
        DEFAULT_SIZE = FlowFactory.packSize(4.0F, 24.0F);
    }

    /**
     * Draws a labelled row as an ItemCard, with an optional icon drawn by the SettingsRowContent
     * lambda together with label and enabled. defaultMask bit 2 defaults enabled to true and bit 4
     * defaults icon to null. The row only reacts to taps while enabled, because ItemCard receives
     * onClick only in that case.
     */
    public static final void SettingsRow(String label, boolean enabled, String icon, Action onClick, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(1983865447);
        // Parameter i keeps its state in bits 3i+1 to 3i+3 of dirty. 2<<3i means compared and
        // equal, 4<<3i means changed, 6<<3i (both bits) marks a slot that needs no comparison, and
        // bit 0 forces a run. label is slot 0, so a changed label adds 4 and an equal one adds 2.
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        int enabledDefault = defaultMask & 2;
        int dirtyWithEnabled;
        // A defaulted enabled gets 0x30 (6<<3) without a comparison, because the value used will
        // be the default and not the argument.
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0x30;
        } else {
            dirtyWithEnabled = dirty | (composer.changed(enabled) ? 32 : 16);
        }
        int iconDefault = defaultMask & 4;
        int dirtyAll;
        if (iconDefault != 0) {
            dirtyAll = dirtyWithEnabled | 0x180;
        } else {
            dirtyAll = dirtyWithEnabled | (composer.changed(icon) ? 256 : 128);
        }
        // onClick is compared by instance only when the caller left its slot (bits 10 and 11)
        // empty. A caller that already knows the state passes it in changed instead.
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of slots 0 to 3, and 1170 is 2+16+128+1024, the
        // pattern when all four slots read equal. If label changed, slot 0 holds 4, the masked
        // value becomes 1168 and the body runs. If all four are equal and bit 0 is clear, the
        // group may skip.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Defaults are applied only inside the running branch, after the comparisons above, so
            // the flags describe the arguments as the caller gave them.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            // ItemCard gets 384 (6<<6), so it treats content's slot as settled without comparing
            // it, and defaultMask 1, so its modifier defaults. Passing null as the action when
            // disabled leaves the row without Composables.clickable.
            ItemCard(null, enabled ? onClick : null, Composables.lambda(-1210168000, new SettingsRowContent(label, icon, enabled, (byte) 1), composer), composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // The value after defaulting is captured, so the rebuild block repeats the same icon on a
        // restart.
        String finalIcon = icon;
        // The returned scope may be null, in which case no rebuild block is stored. Otherwise the
        // block gets the arguments plus the original changed and defaultMask, so a rerun resolves
        // defaults the same way.
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRowFactory(label, enabled, finalIcon, onClick, changed, defaultMask);
        }
    }

    /**
     * Card row: a full-width column holding one row with a hairline under it. The row uses
     * heightIn 52 and padding of 24 horizontally and 9 vertically, centres its children
     * vertically, and is wrapped in clickable only when action is non-null. content draws the
     * row's children with ConfirmDialogState.INSTANCE as receiver. defaultMask bit 1 defaults
     * modifier to BaseModifier.INSTANCE, and bit 2 defaults action to null.
     */
    public static final void ItemCard(Modifier modifier, Action action, ToolbarAction content, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1867433754);
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier resolvedModifier;
        // With a defaulted modifier, slot 0 is marked 6 without a comparison. When the caller
        // already set bits 1 or 2 in changed, that state is taken as given and nothing is
        // compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int actionDefault = defaultMask & 2;
        Action resolvedAction;
        if (actionDefault != 0) {
            dirty |= 0x30;
            resolvedAction = action;
        } else if ((changed & 0x30) == 0) {
            resolvedAction = action;
            dirty |= composer.changedInstance(action) ? 32 : 16;
        } else {
            resolvedAction = action;
        }
        // content is compared by instance unless the caller filled its slot. The callers in this
        // class pass 384, which fills it, so this check is skipped for them.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of slots 0 to 2, and 146 (2+16+128) is their all-equal
        // pattern. A changed action (32 in slot 1) drops bit 4 from the masked value and makes the
        // card run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = BaseModifier.INSTANCE;
            }
            if (actionDefault != 0) {
                resolvedAction = null;
            }
            // rowModifier starts as fillMaxWidth and belongs to the inner row. The outer column
            // gets the caller's modifier followed by fillMaxWidth.
            Modifier rowModifier = Brushes.fillMaxWidth;
            Modifier columnModifier = resolvedModifier.then(rowModifier);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            // Each layout node is set up in a fixed order. The key hash and local map are read
            // first, then startReusableNode runs. A node is created while inserting, that is on
            // the first pass, and reused after that. Then the measure policy, local map, key hash
            // and materialized modifier are written into it. The other column, row and box nodes
            // in this class repeat the same sequence.
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CandidateSource.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CandidateSource.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CandidateSource.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = CandidateSource.setModifier;
            Updater.set(setModifier, composer, materialized);
            RowAlignment centerVertically = CandidateSource.centerVertically;
            // Only a non-null action wraps the row in Composables.clickable; the remaining
            // arguments (false, three nulls and 15) are the same fixed values used for
            // IconTitleRow.
            if (resolvedAction != null) {
                rowModifier = Composables.clickable(rowModifier, false, null, null, resolvedAction, 15);
            }
            Modifier paddedRow = Launcher.paddingSymmetric(Brushes.heightIn(rowModifier, 52.0F, 2), 24.0F, 9.0F);
            // content's slot 2 (bits 7 to 9) is shifted to bits 10 to 12, and the later shift by 6
            // moves it to bits 4 to 6, which is slot 1 of the content call. For example, a changed
            // content (256) becomes 2048 and then 32. The 0x180 part falls outside 0x70 after that
            // shift, so slot 0 comes only from the literal 6.
            int contentFlags = dirty << 3 & 0x1c00 | 0x180;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.currentKey);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = Decor.materialize(composer, paddedRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocalMap);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, rowMaterialized);
            Integer contentArg = contentFlags >> 6 & 0x70 | 6;
            content.invoke(ConfirmDialogState.INSTANCE, composer, contentArg);
            // The first end(true) closes the row node. The hairline then goes inside the column
            // below the row, and the second end(true) closes the column.
            composer.end(true);
            VerticalSpace(null, composer, 0, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemCardFactory(resolvedModifier, resolvedAction, content, changed, defaultMask);
        }
    }

    /**
     * A column placed in a row: label in bodyLarge drawn in valueColor, and under it description
     * in bodySmall drawn in onSurfaceVariant. The column takes weight 1.0 in the row passed as
     * rowScope. defaultMask bit 2 defaults description to null, and bit 4 defaults valueColor to
     * TransformValue.UNSPECIFIED.
     */
    public static final void LabeledText(ConfirmDialogState rowScope, String label, String description, long valueColor, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(-822989455);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int descriptionDefault = defaultMask & 2;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            resolvedDescription = description;
        } else if ((changed & 0x180) == 0) {
            resolvedDescription = description;
            dirty |= composer.changed(description) ? 256 : 128;
        } else {
            resolvedDescription = description;
        }
        int colorDefault = defaultMask & 4;
        if (colorDefault != 0) {
            // A defaulted colour fills slot 3 with both bits (0xc00), so its bit 10 matches the
            // all-equal pattern and it never causes a run by itself.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(valueColor) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            if (colorDefault != 0) {
                valueColor = TransformValue.UNSPECIFIED;
            }
            Modifier weighted = ConfirmDialogState.weight(rowScope, 1.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CandidateSource.setMeasurePolicy, composer, columnPolicy);
            Updater.set(CandidateSource.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(CandidateSource.setModifier, composer, materialized);
            CompositionKey typographyKey = TypographyLocal.KEY;
            // The label text gets dirty >> 3 & 0x38e. This moves label's slot 1 into slot 0 and
            // valueColor's slot 3 into slot 2, the positions of text and colour in
            // ConfirmDialog.text's argument list.
            ConfirmDialog.text(label, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).bodyLarge, composer, dirty >> 3 & 0x38e, 0, 131066);
            // An empty description is treated like null and nothing is drawn for it. The else
            // branch still opens and closes its own keyed group, so the drawn and the empty case
            // stay separate groups.
            if (resolvedDescription != null && resolvedDescription.length() != 0) {
                composer.startReplaceGroup(-2086340646);
                TextStyleSpec descriptionStyle = ((TypographyValues) composer.consume(typographyKey)).bodySmall;
                // dirty >> 6 & 0xe moves description's slot 2 into slot 0 of this text call.
                ConfirmDialog.text(resolvedDescription, null, ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, dirty >> 6 & 0xe, 0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2086225977);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledTextFactory(rowScope, label, resolvedDescription, valueColor, changed, defaultMask, (byte) 1);
        }
    }

    /**
     * A titled grid of selectable options. It draws a header column with title and an optional
     * subtitle, a hairline, the options laid out by ChunkedRows, and another hairline. defaultMask
     * bit 0x10 defaults subtitle to null. labelFor and onSelected are passed on to ChunkedRows
     * together with options and selectedId.
     */
    public static final void ChipGrid(String title, List options, Object selectedId, ComposeLambda3 labelFor, String subtitle, UnaryFunction onSelected, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(-908816357);
        // Slots 0 to 3 are compared here whatever the caller put in changed; there is no check for
        // caller-filled slots as in ItemCard.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(options) ? 32 : 16) | (composer.changed(selectedId) ? 256 : 128) | (composer.changedInstance(labelFor) ? 2048 : 1024);
        int subtitleDefault = defaultMask & 0x10;
        int dirtyWithSubtitle;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x6000;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (composer.changed(subtitle) ? 16384 : 8192);
        }
        int dirtyAll = dirtyWithSubtitle | (composer.changedInstance(onSelected) ? 131072 : 65536);
        // 0x12493 takes bit 0 and the low bit of slots 0 to 5. 74898 is 2+16+128+1024+8192+65536,
        // their all-equal pattern.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            // Header column: full width, heightIn 42, padding of 24 horizontally and 8 vertically,
            // with its children centred vertically.
            Modifier headerModifier = Launcher.paddingSymmetric(Brushes.heightIn(Brushes.fillMaxWidth, 42.0F, 2), 24.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.center, composer, 6);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CandidateSource.setMeasurePolicy, composer, columnPolicy);
            Updater.set(CandidateSource.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(CandidateSource.setModifier, composer, materialized);
            CompositionKey typographyKey = TypographyLocal.KEY;
            // dirtyAll & 0xe passes title's slot 0 straight through as the text's slot 0.
            ConfirmDialog.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).bodyLarge, composer, dirtyAll & 0xe, 0, 131070);
            if (resolvedSubtitle != null) {
                composer.startReplaceGroup(-1035502684);
                TextStyleSpec subtitleStyle = ((TypographyValues) composer.consume(typographyKey)).bodySmall;
                ConfirmDialog.text(resolvedSubtitle, null, ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirtyAll >> 12 & 0xe, 0,
                        131066);
            } else {
                composer.startReplaceGroup(-1035397935);
            }
            // This single end(false) closes whichever replace group was opened above, with or
            // without a subtitle.
            composer.end(false);
            composer.end(true);
            VerticalSpace(null, composer, 0, 1);
            // Slots are remapped for ChunkedRows. >> 3 & 0x3fe moves options, selectedId and
            // labelFor from slots 1 to 3 into slots 0 to 2. >> 6 & 0x1c00 moves onSelected from
            // slot 5 (65536 or 131072) into slot 3 (1024 or 2048). Bit 0 is masked out, so a
            // forced run of ChipGrid does not force ChunkedRows.
            ChunkedRows(options, selectedId, labelFor, onSelected, composer, dirtyAll >> 3 & 0x3fe | dirtyAll >> 6 & 0x1c00);
            VerticalSpace(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionCallback(title, options, selectedId, labelFor, resolvedSubtitle, onSelected, changed, defaultMask);
        }
    }

    /**
     * A full-width column padded 15 on all sides, whose children are spaced by a ColumnArrangement
     * of 14. content draws the children with ColumnReceiver.INSTANCE as receiver. content is never
     * compared, so only changed decides whether the group runs.
     */
    public static final void SectionHeader(ToolbarAction content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-159699646);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier padded = Launcher.paddingAll(Brushes.fillMaxWidth, 15.0F);
            LayoutPolicy columnPolicy = Columns.measurePolicy(new ColumnArrangement(14.0F, new TransferCurve((byte) 0)), composer, 6);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CandidateSource.setMeasurePolicy, composer, columnPolicy);
            Updater.set(CandidateSource.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(CandidateSource.setModifier, composer, materialized);
            // 54 is 6 in slot 0 plus 48 (6<<3) in slot 1, which marks both slots of the content
            // call as settled.
            Integer contentArg = 54;
            content.invoke(ColumnReceiver.INSTANCE, composer, contentArg);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderFactory(content, changed, (byte) 2);
        }
    }

    /**
     * Draws a band 12 high across the full width in surfaceContainer, with a hairline under it. It
     * has no arguments to compare, so changed alone decides: a non-zero value makes the second
     * test true, while 0, as TitleBlock passes, lets the group skip.
     */
    public static final void Divider(int changed, ComposerImpl composer) {
        composer.startRestartGroup(884356862);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Boxes.box(FlowFactory.background(Brushes.height(Brushes.fillMaxWidth, 12.0F), ((ColorScheme) composer.consume(ThemeColors.KEY)).surfaceContainer, CollectionUtil.RECTANGLE), composer, 0);
            VerticalSpace(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerFactory(changed, (byte) 13);
        }
    }

    /**
     * A clickable row: icon at size 22 tinted by the accent or onSurfaceVariant, a weighted column
     * with title and an optional description, and a chevron icon at the end. The row uses heightIn
     * 54 and padding of 20 and 10, and spaces its children 16 apart, centred vertically.
     * defaultMask bit 8 defaults description to null.
     */
    public static final void IconTitleRow(VectorWrap icon, String title, Action onClick, String description, boolean showArrow, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(908988023);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int descriptionDefault = defaultMask & 8;
        int dirtyWithDescription;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            dirtyWithDescription = dirty | 0xc00;
            resolvedDescription = description;
        } else {
            resolvedDescription = description;
            dirtyWithDescription = dirty | (composer.changed(description) ? 2048 : 1024);
        }
        // showArrow's slot 4 is set to 6<<12 (0x6000) without a comparison. Its bit 13 therefore
        // always matches the all-equal pattern 9362, and showArrow alone never forces a run.
        int dirtyAll = dirtyWithDescription | 0x6000;
        // 0x2493 keeps bit 0 and the low bit of slots 0 to 4. 9362 is 2+16+128+1024+8192.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            RowAlignment centerVertically = CandidateSource.centerVertically;
            ColumnArrangement spacing = new ColumnArrangement(16.0F, new TransferCurve((byte) 0));
            Modifier rowModifier = Launcher.paddingSymmetric(Brushes.heightIn(Composables.clickable(Brushes.fillMaxWidth, false, null, null, onClick, 15), 54.0F, 2), 20.0F, 10.0F);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CandidateSource.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = CandidateSource.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CandidateSource.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = CandidateSource.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Without an accent, the tint is read from the scheme inside its own replace group.
            // With an accent, a differently keyed group is opened and closed empty, so both
            // branches leave one group in the slots.
            TransformValue accent = resolveAccentColor(composer);
            long tint;
            if (accent == null) {
                composer.startReplaceGroup(1117412227);
                tint = ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1117410801);
                composer.end(false);
                tint = accent.value;
            }
            // dirtyAll & 0xe passes icon's slot 0 through. 0x1b0 is 6<<3 | 6<<6, which marks the
            // next two slots as settled.
            MaterialIcon.icon(icon, null, Brushes.size(22.0F), tint, composer, dirtyAll & 0xe | 0x1b0, 0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int columnKeyHash = Long.hashCode(composer.currentKey);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Decor.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, columnMaterialized);
            CompositionKey typographyKey = TypographyLocal.KEY;
            // dirtyAll >> 3 & 0xe moves title's slot 1 into slot 0 of the text call.
            ConfirmDialog.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typographyKey)).bodyLarge, composer, dirtyAll >> 3 & 0xe, 0, 131070);
            if (resolvedDescription != null && resolvedDescription.length() != 0) {
                composer.startReplaceGroup(1426058952);
                TextStyleSpec descriptionStyle = ((TypographyValues) composer.consume(typographyKey)).bodySmall;
                // An empty description is skipped like null. dirtyAll >> 9 & 0xe moves
                // description's slot 3 into slot 0 of this text call.
                ConfirmDialog.text(resolvedDescription, null, ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0, descriptionStyle, composer, dirtyAll >> 9 & 0xe,
                        24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1426223717);
                composer.end(false);
            }
            composer.end(true);
            // The chevron is drawn in its own replace group at the end of the row, after the text
            // column has been closed.
            composer.startReplaceGroup(1117425779);
            MaterialIcon.icon(Spacers.chevronIcon(), null, null, ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant, composer, 48, 4);
            composer.end(false);
            composer.end(true);
            showArrow = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconTitleRowFactory(icon, title, onClick, resolvedDescription, showArrow, changed, defaultMask);
        }
    }

    /**
     * A section title: the Divider band, then a header column (heightIn 46, padding 24 and 8) with
     * the title in bold titleMedium and an optional bodySmall description, then a hairline.
     * defaultMask bit 2 defaults description to null.
     */
    public static final void TitleBlock(String title, String description, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(1801941846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int descriptionDefault = defaultMask & 2;
        int dirtyAll;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            dirtyAll = dirty | 0x30;
            resolvedDescription = description;
        } else {
            resolvedDescription = description;
            dirtyAll = dirty | (composer.changed(description) ? 32 : 16);
        }
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            // Divider draws the 12-high band and its hairline before the header, so consecutive
            // sections are separated by that band.
            Divider(0, composer);
            Modifier headerModifier = Launcher.paddingSymmetric(Brushes.heightIn(Brushes.fillMaxWidth, 46.0F, 2), 24.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.center, composer, 6);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CandidateSource.setMeasurePolicy, composer, columnPolicy);
            Updater.set(CandidateSource.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(CandidateSource.setModifier, composer, materialized);
            CompositionKey typographyKey = TypographyLocal.KEY;
            TextStyleSpec titleStyle = ((TypographyValues) composer.consume(typographyKey)).titleMedium;
            FontWeight bold = FontWeight.Bold;
            TransformValue accent = resolveAccentColor(composer);
            // The title is drawn in the accent when resolveAccentColor finds one, and in
            // UNSPECIFIED otherwise.
            ConfirmDialog.text(title, null, accent != null ? accent.value : TransformValue.UNSPECIFIED, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirtyAll & 0xe | 0x180000,
                    0, 131002);
            // Only null is checked here, so an empty description still draws an empty bodySmall
            // line, unlike in LabeledText and IconTitleRow.
            if (resolvedDescription != null) {
                composer.startReplaceGroup(1382895500);
                TextStyleSpec descriptionStyle = ((TypographyValues) composer.consume(typographyKey)).bodySmall;
                ConfirmDialog.text(resolvedDescription, null, ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, dirtyAll >> 3 & 0xe, 0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1383007286);
                composer.end(false);
            }
            composer.end(true);
            VerticalSpace(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableFunction2(changed, defaultMask, title, resolvedDescription);
        }
    }

    /**
     * Draws a horizontal hairline: a full-width box one pixel high (pxToDp(1) under the current
     * LocalDensity), filled with outlineVariant. defaultMask bit 1 defaults modifier to
     * BaseModifier.INSTANCE. A supplied modifier comes before fillMaxWidth, which is how CardGroup
     * pads the line by 20 horizontally.
     */
    public static final void VerticalSpace(Modifier modifier, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(749183014);
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = BaseModifier.INSTANCE;
            }
            Boxes.box(FlowFactory.background(Brushes.height(modifier.then(Brushes.fillMaxWidth), ((DensityScope) composer.consume(SettingsContent.LocalDensity)).pxToDp(1)), ((ColorScheme) composer.consume(ThemeColors.KEY)).outlineVariant, CollectionUtil.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VerticalSpaceFactory(modifier, changed, defaultMask);
        }
    }

    /**
     * A card row with neither modifier nor action (ItemCard defaultMask 3), whose body
     * ToggleContent draws label and isOn. Nothing here responds to taps. defaultMask bit 2
     * defaults isOn to true.
     */
    public static final void ToggleItem(String label, boolean isOn, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(1072310954);
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        int isOnDefault = defaultMask & 2;
        if (isOnDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isOn) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (isOnDefault != 0) {
                isOn = true;
            }
            ItemCard(null, null, Composables.lambda(1380467825, new ToggleContent(label, isOn), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Invoker(label, isOn, changed, defaultMask);
        }
    }

    /**
     * Builds the colour scheme and hands it to MaterialTheme.theme, which wraps themeContent. Dark
     * mode starts from the ColorSet constants and light mode from ThemeColors.lightScheme(). When
     * resolveAccentColor returns an accent, the chosen scheme is rebuilt around it. The accent
     * becomes primary, surfaces and outlines are tinted, an on-accent colour is picked for
     * contrast, and the other roles are kept.
     */
    public static final void AppTheme(ToolbarAction themeContent, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-398242359);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean isDarkTheme = Launcher.isDarkTheme(composer);
            ColorScheme palette;
            if (isDarkTheme) {
                CompositionKey colorsKey = ThemeColors.KEY;
                long primary = ColorSet.primary;
                long onPrimary = ColorSet.onPrimary;
                long primaryContainer = ColorSet.primaryContainer;
                long onPrimaryContainer = ColorSet.onPrimaryContainer;
                long inversePrimary = ColorSet.inversePrimary;
                long secondary = ColorSet.secondary;
                long onSecondary = ColorSet.onSecondary;
                long secondaryContainer = ColorSet.secondaryContainer;
                long onSecondaryContainer = ColorSet.onSecondaryContainer;
                long tertiary = ColorSet.tertiary;
                long onTertiary = ColorSet.onTertiary;
                long tertiaryContainer = ColorSet.tertiaryContainer;
                long onTertiaryContainer = ColorSet.onTertiaryContainer;
                long background = ColorSet.background;
                long onBackground = ColorSet.onBackground;
                long surface = ColorSet.surface;
                long onSurface = ColorSet.onSurface;
                long surfaceVariant = ColorSet.surfaceVariant;
                long onSurfaceVariant = ColorSet.onSurfaceVariant;
                long inverseSurface = ColorSet.inverseSurface;
                long inverseOnSurface = ColorSet.inverseOnSurface;
                long error = ColorSet.error;
                long onError = ColorSet.onError;
                long errorContainer = ColorSet.errorContainer;
                long onErrorContainer = ColorSet.onErrorContainer;
                long outline = ColorSet.outline;
                long outlineVariant = ColorSet.outlineVariant;
                long scrim = ColorSet.scrim;
                long surfaceBright = ColorSet.surfaceBright;
                long surfaceContainer = ColorSet.surfaceContainer;
                long surfaceContainerHigh = ColorSet.surfaceContainerHigh;
                long surfaceContainerHighest = ColorSet.surfaceContainerHighest;
                long surfaceContainerLow = ColorSet.surfaceContainerLow;
                long surfaceContainerLowest = ColorSet.surfaceContainerLowest;
                long surfaceDim = ColorSet.surfaceDim;
                long primaryFixed = ColorSet.primaryFixed;
                long primaryFixedDim = ColorSet.primaryFixedDim;
                long onPrimaryFixed = ColorSet.onPrimaryFixed;
                long onPrimaryFixedVariant = ColorSet.onPrimaryFixedVariant;
                long secondaryFixed = ColorSet.secondaryFixed;
                long secondaryFixedDim = ColorSet.secondaryFixedDim;
                long onSecondaryFixed = ColorSet.onSecondaryFixed;
                long onSecondaryFixedVariant = ColorSet.onSecondaryFixedVariant;
                long tertiaryFixed = ColorSet.tertiaryFixed;
                long tertiaryFixedDim = ColorSet.tertiaryFixedDim;
                long onTertiaryFixed = ColorSet.onTertiaryFixed;
                long onTertiaryFixedVariant = ColorSet.onTertiaryFixedVariant;
                // ColorSet.primary is passed twice. The second one sits where the accent branch
                // passes surfaceTint.
                palette = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                        outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            } else {
                palette = ThemeColors.lightScheme();
            }
            TransformValue accent = resolveAccentColor(composer);
            if (accent != null) {
                // Each tinted role blends the accent into a fixed light or dark base through
                // blendColor, with factors between 0.03 and 0.07. Only the containers go further,
                // blending 0.16 of the accent into this tinted surface.
                long surface = blendColor(isDarkTheme, accent, 4294769917L, 4279374356L, 0.03F);
                long container = FlowFactory.blend(0.16F, surface, accent.value);
                long accentValue = accent.value;
                int accentArgb = FlowFactory.toArgb(accentValue);
                // Content on the accent is white unless black gives a higher contrast ratio.
                double accentLuminance = ObjectUtil.luminance(accentArgb);
                int contentArgb = -1;
                double whiteLuminance = ObjectUtil.luminance(-1);
                // The ratio is (brighter + 0.05) / (darker + 0.05). Luminances 1.0 and 0.3 give
                // 1.05 / 0.35 = 3.0, which keeps white. 1.0 and 0.6 give 1.05 / 0.65, about 1.6,
                // so black is tried.
                float whiteContrast = (float) ((Math.max(accentLuminance, whiteLuminance) + 0.05) / (Math.min(accentLuminance, whiteLuminance) + 0.05));
                if (!(whiteContrast >= 3.0F)) {
                    double accentLuminanceForBlack = ObjectUtil.luminance(accentArgb);
                    double blackLuminance = ObjectUtil.luminance(-16777216);
                    // Black replaces white only when its ratio is strictly larger, so a tie keeps
                    // white. With luminances 0.6 and 0.0 the black ratio is 0.65 / 0.05 = 13, so
                    // black wins.
                    if (!(whiteContrast >= (float) ((Math.max(accentLuminanceForBlack, blackLuminance) + 0.05) / (Math.min(accentLuminanceForBlack, blackLuminance) + 0.05)))) {
                        contentArgb = -16777216;
                    }
                }
                long onAccent = FlowFactory.colorFromInt(contentArgb);
                long onSurface = palette.onSurface;
                long surfaceLow = blendColor(isDarkTheme, accent, 4294440953L, 4279769115L, 0.05F);
                long surfaceContainer = blendColor(isDarkTheme, accent, 4294046196L, 4280098081L, 0.07F);
                long surfaceHigh = blendColor(isDarkTheme, accent, 4293651439L, 4280756011L, 0.07F);
                long surfaceHighest = blendColor(isDarkTheme, accent, 4293256682L, 4281479735L, 0.07F);
                long surfaceVariant = blendColor(isDarkTheme, accent, 4293256682L, 4282729803L, 0.07F);
                long onSurfaceVariant = blendColor(isDarkTheme, accent, 4282861389L, 4291217100L, 0.04F);
                long outline = blendColor(isDarkTheme, accent, 4285953660L, 4287664278L, 0.05F);
                long outlineVariant = blendColor(isDarkTheme, accent, 4291414479L, 4282729803L, 0.06F);
                long inversePrimary = palette.inversePrimary;
                long secondary = palette.secondary;
                long onSecondary = palette.onSecondary;
                long tertiary = palette.tertiary;
                long onTertiary = palette.onTertiary;
                long tertiaryContainer = palette.tertiaryContainer;
                long onTertiaryContainer = palette.onTertiaryContainer;
                long onBackground = palette.onBackground;
                long baseOnSurface = palette.onSurface;
                long surfaceTint = palette.surfaceTint;
                long inverseSurface = palette.inverseSurface;
                long inverseOnSurface = palette.inverseOnSurface;
                long error = palette.error;
                long onError = palette.onError;
                long errorContainer = palette.errorContainer;
                long onErrorContainer = palette.onErrorContainer;
                long scrim = palette.scrim;
                long surfaceBright = palette.surfaceBright;
                long surfaceDim = palette.surfaceDim;
                long primaryFixed = palette.primaryFixed;
                long primaryFixedDim = palette.primaryFixedDim;
                long onPrimaryFixed = palette.onPrimaryFixed;
                long onPrimaryFixedVariant = palette.onPrimaryFixedVariant;
                long secondaryFixed = palette.secondaryFixed;
                long secondaryFixedDim = palette.secondaryFixedDim;
                long onSecondaryFixed = palette.onSecondaryFixed;
                long onSecondaryFixedVariant = palette.onSecondaryFixedVariant;
                long tertiaryFixed = palette.tertiaryFixed;
                long tertiaryFixedDim = palette.tertiaryFixedDim;
                long onTertiaryFixed = palette.onTertiaryFixed;
                long onTertiaryFixedVariant = palette.onTertiaryFixedVariant;
                // In the accent scheme, primary is the accent and onPrimary is the contrast
                // colour. The primary and secondary containers share the 0.16 blend with onSurface
                // on them. Background, surface and surfaceContainerLowest all take the 0.03
                // surface. The other tinted values fill their own roles, and every remaining role
                // is copied from palette.
                palette = new ColorScheme(accentValue, onAccent, container, onSurface, inversePrimary, secondary, onSecondary, container, onSurface, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, surface, onBackground, surface, baseOnSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer,
                        outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceHigh, surfaceHighest, surfaceLow, surface, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                        onTertiaryFixedVariant);
            }
            // 3072 is 6<<9, which marks slot 3, the themeContent argument, as settled.
            MaterialTheme.theme(palette, null, null, themeContent, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The rebuild block reuses SectionHeaderFactory with kind 3, the class that
            // SectionHeader stores with kind 2.
            scope.block = new SectionHeaderFactory(themeContent, changed, (byte) 3);
        }
    }

    /**
     * Picks darkBase or lightBase by isDarkTheme, turns it into a colour with colorFromLong, and
     * blends the accent into it by blendFactor through FlowFactory.blend. accent must be non-null;
     * AppTheme calls this only inside its accent branch.
     */
    public static final long blendColor(boolean isDarkTheme, TransformValue accent, long lightBase, long darkBase, float blendFactor) {
        return FlowFactory.blend(blendFactor, FlowFactory.colorFromLong(isDarkTheme ? darkBase : lightBase), accent.value);
    }

    /**
     * Shows one CardGroup holding a single slot, the OptionsContent lambda, which receives title,
     * icon, onSelected and selectedId. labelFor's slot 4 is set to 0x6000 (6<<12) without a
     * comparison, so it never triggers a run.
     */
    public static final void OptionsDialog(String title, String icon, String selectedId, Action onSelected, ComposeLambda3 labelFor, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-184882283);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(selectedId) ? 256 : 128) | (composer.changedInstance(onSelected) ? 2048 : 1024)
                | 0x6000;
        ComposeLambda3 resolvedLabel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // On an executed pass, the rebuild block records SettingsLambdas.defaultLabel in
            // labelFor's place. On a skipped pass it records labelFor as received.
            resolvedLabel = SettingsLambdas.defaultLabel;
            CardGroup(new ToolbarAction[]{Composables.lambda(2055081677, new OptionsContent(title, icon, onSelected, selectedId), composer)}, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedLabel = labelFor;
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedFunction(title, icon, selectedId, onSelected, resolvedLabel, changed);
        }
    }

    /**
     * A card row whose body PreferenceContent draws label and desc, with onClick passed as the
     * ItemCard action, so the row is clickable whenever onClick is non-null.
     */
    public static final void PreferenceItem(String label, String desc, Action onClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1030456320);
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        // desc is compared only when the caller left slot 1 empty. label and onClick are compared
        // on every call.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(desc) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // dirtyAll >> 3 & 0x70 moves onClick's slot 2 into slot 1, ItemCard's action slot.
            // Those bits are always set, so ItemCard does not compare the action again. 0x180
            // settles content, and defaultMask 1 defaults the modifier, so ItemCard makes no
            // comparisons of its own.
            ItemCard(null, onClick, Composables.lambda(1802445639, new PreferenceContent(label, desc, (byte) 4), composer), composer, dirtyAll >> 3 & 0x70 | 0x180, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreferenceItemFactory(label, desc, onClick, changed);
        }
    }

    /**
     * Lays items out as rows of at most four cells, stacked in a column with a hairline between
     * rows and a Gap2 vertical hairline between cells. Each cell is selectable, filled with
     * primary when isSelected, and labelled by labelFor. Taps go through a remembered
     * ItemClickHandler built from onSelect and the item. The last row is padded with empty
     * weighted boxes so its cells keep the width of a full row.
     */
    public static final void ChunkedRows(List items, Object selected, ComposeLambda3 labelFor, UnaryFunction onSelect, ComposerImpl composer, int changed) {
        NodeSetter setModifier = CandidateSource.setModifier;
        NodeSetter setKeyHash = CandidateSource.setCompositeKeyHash;
        NodeSetter setLocalMap = CandidateSource.setLocalMap;
        NodeSetter setMeasurePolicy = CandidateSource.setMeasurePolicy;
        composer.startRestartGroup(693196404);
        int dirty;
        // Bit 3 of changed (8) chooses an instance comparison for items over an equality one. Bit
        // 6 (0x40) does the same for selected.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(labelFor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // At most four rows; the items are spread evenly over them.
            int rowCount = (items.size() + 3) / 4;
            // rowCount is size/4 rounded up, and columns is size/rowCount rounded up, so a row
            // never holds more than four cells. 10 items give rowCount 3 and columns 4 (rows of 4,
            // 4, 2). 5 items give 2 and 3 (rows of 3, 2). 9 items give 3 and 3.
            int columns = (items.size() + rowCount - 1) / rowCount;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, BaseModifier.INSTANCE);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap);
            Updater.set(setKeyHash, composer, keyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-334778417);
            if (columns <= 0 || columns <= 0) {
                Checks.fail(Texts.concat(columns, "size ", " must be greater than zero."));
                return;
            }
            ArrayList rows;
            // Lists with RandomAccess are sliced by index, in consecutive chunks of columns items
            // where the last may be shorter. Other lists are walked once through WindowedChunks,
            // with size and step both set to columns.
            if (items instanceof RandomAccess) {
                int size = items.size();
                int fullChunks = size / columns;
                // The capacity is the number of full chunks plus one for a remainder: 10 items in
                // columns of 4 give 2 + 1 = 3.
                int partialChunk = size % columns == 0 ? 0 : 1;
                rows = new ArrayList<>(fullChunks + partialChunk);
                // The start >= 0 test ends the loop if start += columns overflows int.
                for (int start = 0; start >= 0 && start < size; start += columns) {
                    int chunkSize = size - start;
                    if (columns <= chunkSize) {
                        chunkSize = columns;
                    }
                    ArrayList chunk = new ArrayList<>(chunkSize);
                    for (int offset = 0; offset < chunkSize; offset++) {
                        chunk.add(items.get(offset + start));
                    }
                    rows.add(chunk);
                }
            } else {
                rows = new ArrayList<>();
                Iterator source = items.iterator();
                Iterator chunks;
                if (!source.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    chunks = SequenceBuilders.iterator(new WindowedChunks(columns, columns, source, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowTotal = rows.size();
            int rowIndex = 0;
            int position = 0;
            while (position < rowTotal) {
                Object rowObject = rows.get(position);
                position++;
                int nextRowIndex = rowIndex + 1;
                // rowIndex becomes negative only after int overflow, in which case
                // CollectionUtil.indexOverflow is called.
                if (rowIndex < 0) {
                    CollectionUtil.indexOverflow();
                    throw null;
                }
                List row = (List) rowObject;
                // A hairline goes above every row except the first. The empty, differently keyed
                // group in the else branch keeps the two cases apart in the slots.
                if (rowIndex > 0) {
                    composer.startReplaceGroup(-1768633585);
                    VerticalSpace(null, composer, 0, 1);
                } else {
                    composer.startReplaceGroup(1006943325);
                }
                composer.end(false);
                // The row uses intrinsicHeight over fillMaxWidth, while each cell and each Gap2
                // uses fillMaxHeight, so the cells and separators are sized against one row
                // height.
                Modifier rowModifier = FoundationModifiers.intrinsicHeight(Brushes.fillMaxWidth);
                RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, CandidateSource.top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.currentKey);
                LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = Decor.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, rowLocalMap);
                Updater.set(setKeyHash, composer, rowKeyHash);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(1998459186);
                Iterator cells = row.iterator();
                int cellIndex = 0;
                while (cells.hasNext()) {
                    int nextCellIndex = cellIndex + 1;
                    Object item = cells.next();
                    // A vertical hairline goes before every cell but the first, with the same
                    // keyed-group split as the row hairlines.
                    if (cellIndex > 0) {
                        composer.startReplaceGroup(1998460211);
                        Gap2(null, composer, 0);
                    } else {
                        composer.startReplaceGroup(1822741697);
                    }
                    composer.end(false);
                    // isSelected comes from ObjectUtil.areEqual(item, selected). It picks the
                    // background here and the font weight and text colour below.
                    boolean isSelected = ObjectUtil.areEqual(item, selected);
                    BoxAlignment center = CandidateSource.center;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Each cell takes weight 1 and fillMaxHeight with heightIn 42, so the cells of
                    // a row share its width equally.
                    Modifier cellModifier = Brushes.heightIn(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(Brushes.fillMaxHeight), 42.0F, 2);
                    long cellBackground;
                    if (isSelected) {
                        composer.startReplaceGroup(1998470280);
                        cellBackground = ((ColorScheme) composer.consume(ThemeColors.KEY)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1998470892);
                        composer.end(false);
                        cellBackground = TransformValue.TRANSPARENT;
                    }
                    // An unselected cell gets TransformValue.TRANSPARENT, so only the selected
                    // cell shows a fill.
                    Modifier withBackground = FlowFactory.background(cellModifier, cellBackground, CollectionUtil.RECTANGLE);
                    RoleValue role = new RoleValue(3);
                    // The handler is rebuilt when onSelect's slot reads changed (2048 in bits 10
                    // to 12) or when the item differs by instance. Otherwise the remembered
                    // handler survives recomposition. CompositionMarkers.EMPTY marks the first composition
                    // of this slot.
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(item);
                    Object clickHandler = composer.rememberedValue();
                    if (invalid || clickHandler == CompositionMarkers.EMPTY) {
                        clickHandler = new ItemClickHandler(onSelect, item, (byte) 0);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Modifier selectableCell = Launcher.paddingSymmetric(Composables.selectable(withBackground, isSelected, role, (Action) clickHandler), 6.0F, 8.0F);
                    BoxPolicy boxPolicy = Boxes.measurePolicy(center, false);
                    int cellKeyHash = Long.hashCode(composer.currentKey);
                    LocalValueMap cellLocalMap = composer.currentCompositionLocalMap();
                    Modifier cellMaterialized = Decor.materialize(composer, selectableCell);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocalMap, composer, cellLocalMap);
                    Updater.set(setKeyHash, composer, cellKeyHash);
                    Updater.applyKeyHash(composer);
                    Updater.set(setModifier, composer, cellMaterialized);
                    // labelFor gets the item and dirty >> 3 & 0x78, which moves labelFor's own
                    // slot 2 into slot 1 of its call. Its result is cast to String, so labelFor
                    // must return one.
                    String label = (String) labelFor.invoke(item, composer, dirty >> 3 & 0x78);
                    TextStyleSpec labelStyle = ((TypographyValues) composer.consume(TypographyLocal.KEY)).bodyMedium;
                    // Selected cells use SemiBold text in onPrimary over the primary fill. Other
                    // cells use Medium text in onSurface. Both are in bodyMedium.
                    FontWeight weight = isSelected ? FontWeight.SemiBold : FontWeight.Medium;
                    long textColor;
                    if (isSelected) {
                        composer.startReplaceGroup(324597774);
                        textColor = ((ColorScheme) composer.consume(ThemeColors.KEY)).onPrimary;
                    } else {
                        composer.startReplaceGroup(324599086);
                        textColor = ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurface;
                    }
                    composer.end(false);
                    ConfirmDialog.text(label, null, textColor, 0L, weight, 0L, new TextAlign(3), 0L, 0, false, 2, 0, labelStyle, composer, 0, 24576, 113594);
                    composer.end(true);
                    cellIndex = nextCellIndex;
                }
                composer.end(false);
                composer.startReplaceGroup(1998497485);
                // 10 items in columns of 4 leave 2 cells missing in the last row, so two pairs of
                // Gap2 and an empty weighted box are added. Full rows get none.
                int missingCells = columns - row.size();
                for (int filler = 0; filler < missingCells; filler++) {
                    Gap2(null, composer, 0);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Boxes.box(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                }
                composer.end(false);
                composer.end(true);
                rowIndex = nextRowIndex;
            }
            // These calls close the replace group opened before the rows and then the outer column
            // node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChunkedRowsFactory(items, selected, labelFor, onSelect, changed, (byte) 4);
        }
    }

    /**
     * Stacks slots in a full-width column with a surface background, clipped to corners rounded by
     * 20. A hairline padded 20 horizontally goes between consecutive slots. Each slot is invoked
     * with the composer and changed 0.
     */
    public static final void CardGroup(ToolbarAction[] slots, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-504264446);
        // The change check runs in its own group sized by slots.length. The count and then each
        // slot are compared, and any difference sets 4, the changed mark of slot 0.
        composer.startGroup(733172454, 0, slots.length, null);
        int dirty = (composer.changed(slots.length) ? 4 : 0) | changed;
        for (ToolbarAction slot : slots) {
            dirty |= composer.changedInstance(slot) ? 4 : 0;
        }
        composer.end(false);
        // If nothing differed, slot 0 is marked equal (2), so with bit 0 clear, dirty & 3 is 2 and
        // the group may skip. After a change, dirty & 3 is 0 and it runs.
        if ((dirty & 0xe) == 0) {
            dirty |= 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier cardModifier = FlowFactory.background(FoundationModifiers.clip(Brushes.fillMaxWidth, CornerShapes.rounded(20.0F)), ((ColorScheme) composer.consume(ThemeColors.KEY)).surface, CollectionUtil.RECTANGLE);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CandidateSource.setMeasurePolicy, composer, columnPolicy);
            Updater.set(CandidateSource.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(CandidateSource.setModifier, composer, materialized);
            composer.startReplaceGroup(1917269967);
            int index = 0;
            for (ToolbarAction slot : slots) {
                int nextIndex = index + 1;
                if (index > 0) {
                    composer.startReplaceGroup(199110307);
                    // VerticalSpace gets changed 6 and defaultMask 0, so the padded modifier is
                    // used and its slot counts as settled without a comparison.
                    VerticalSpace(Launcher.paddingSymmetric(BaseModifier.INSTANCE, 20.0F, 0.0F, 2), composer, 6, 0);
                } else {
                    composer.startReplaceGroup(1877501234);
                }
                composer.end(false);
                slot.invoke(composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardGroupFactory(slots, changed, (byte) 20);
        }
    }

    /**
     * Full-screen scaffold: a column filling the screen, padded by insetsPadding and scrolling
     * vertically with a remembered scroll state. The column holds a header row with an icon button
     * showing SettingsLambdas.backIcon and wired to onBack, plus the title in titleLarge. Below it
     * come a hairline and then content, drawn with ColumnReceiver.INSTANCE as receiver.
     */
    public static final void SettingsScreen(String title, Action onBack, ToolbarAction content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-587045668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // rememberScrollState is called on every executed pass and keeps one scroll state for
            // this spot across passes.
            Modifier screenModifier = FoundationModifiers.verticalScroll(FlowFactory.insetsPadding(Brushes.fillMaxSize), FoundationModifiers.rememberScrollState(composer));
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, composer, 0);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CandidateSource.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CandidateSource.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CandidateSource.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = CandidateSource.setModifier;
            Updater.set(setModifier, composer, materialized);
            RowAlignment centerVertically = CandidateSource.centerVertically;
            Modifier headerModifier = Launcher.padding(BaseModifier.INSTANCE, 8.0F, 8.0F, 24.0F, 8.0F);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.currentKey);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = Decor.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocalMap);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, rowMaterialized);
            ToolbarAction backIcon = SettingsLambdas.backIcon;
            int shiftedDirty = dirty >> 3;
            // shiftedDirty & 0xe moves onBack's slot 1 into slot 0 of the button call.
            Buttons.iconButton(shiftedDirty & 0xe | 0x180000, backIcon, onBack, composer, null, null, null, false);
            ConfirmDialog.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyLocal.KEY)).titleLarge, composer, dirty & 0xe, 0, 131070);
            composer.end(true);
            VerticalSpace(null, composer, 0, 1);
            // shiftedDirty & 0x70 moves content's slot 2 into slot 1, and 6 settles slot 0, the
            // receiver.
            Integer contentArg = shiftedDirty & 0x70 | 6;
            content.invoke(ColumnReceiver.INSTANCE, composer, contentArg);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenFactory(title, onBack, content, changed, (byte) 10);
        }
    }

    /**
     * A row with heightIn 52 and 24 horizontal padding. It holds the label with weight 0.4, the
     * value as text 32 wide in SemiBold, a 12 gap, and a slider with weight 0.56 driven by value,
     * style, onValueChange and onValueChangeFinished. A hairline follows the row. After the fixed
     * 32 and 12, label and slider split the remaining width in the ratio 0.4 to 0.56.
     */
    public static final void SliderRow(String label, float value, FloatRange style, UnaryFunction onValueChange, Action onValueChangeFinished, ComposerImpl composer, int changed) {
        composer.startRestartGroup(945854965);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | (composer.changedInstance(onValueChangeFinished) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The InteractionState is created on the first pass and kept after that. It is shared
            // by the slider and the ThumbContent lambda.
            Object remembered = composer.rememberedValue();
            if (remembered == CompositionMarkers.EMPTY) {
                remembered = new InteractionState();
                composer.updateRememberedValue(remembered);
            }
            InteractionState interactions = (InteractionState) remembered;
            RowAlignment centerVertically = CandidateSource.centerVertically;
            Modifier rowModifier = Launcher.paddingSymmetric(Brushes.heightIn(Brushes.fillMaxWidth, 52.0F, 2), 24.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CandidateSource.setMeasurePolicy, composer, rowPolicy);
            Updater.set(CandidateSource.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(CandidateSource.setModifier, composer, materialized);
            CompositionKey typographyKey = TypographyLocal.KEY;
            TextStyleSpec labelStyle = ((TypographyValues) composer.consume(typographyKey)).bodyLarge;
            float labelWeight = 0.4F;
            if (!(0.4F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            ConfirmDialog.text(label, new WeightModifier(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, labelStyle, composer, dirty & 0xe, 0, 131068);
            // The value is shown through Launcher.roundToInt, so fractional slider values appear
            // as whole numbers.
            String valueText = String.valueOf(Launcher.roundToInt(value));
            TextStyleSpec valueStyle = TextStyleSpec.copy(((TypographyValues) composer.consume(typographyKey)).bodyLarge, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777147);
            Modifier emptyModifier = BaseModifier.INSTANCE;
            ConfirmDialog.text(valueText, Brushes.width(emptyModifier, 32.0F), 0L, 0L, null, 0L, new TextAlign(6), 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 130044);
            Spacing.spacer(composer, Brushes.width(emptyModifier, 12.0F));
            float sliderWeight = 0.56F;
            if (!(0.56F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // value's slot 1 moves into slot 0 (>> 3 & 0xe), and onValueChangeFinished's slot 4
            // stays in place (dirty & 0xe000). style's slot 2 goes into slot 0 of the second flags
            // int (>> 6 & 0xe), and 0x6180030 adds fixed marks.
            Sliders.slider(value, onValueChange, new WeightModifier(0.56F > Float.MAX_VALUE ? Float.MAX_VALUE : sliderWeight, true), false, onValueChangeFinished, null, interactions,
                    Composables.lambda(1610169493, new ThumbContent(interactions, (byte) 6), composer), null, style, composer, dirty >> 3 & 0xe | 0x6180030 | dirty & 0xe000,
                    dirty >> 6 & 0xe);
            composer.end(true);
            VerticalSpace(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRowFactory(label, value, style, onValueChange, onValueChangeFinished, changed);
        }
    }

    /**
     * A card row whose whole card is toggleable. The ItemCard modifier is
     * FoundationModifiers.toggleable with checked, RoleValue(2) and onCheckedChange, the action
     * stays defaulted (defaultMask 2), and SettingsRowContent draws label, description and checked
     * with kind 0, where SettingsRow uses kind 1. defaultMask bit 4 defaults description to null.
     */
    public static final void SwitchRow(String label, boolean checked, String description, UnaryFunction onCheckedChange, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1796515500);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16);
        int descriptionDefault = defaultMask & 4;
        int dirtyAll = (descriptionDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(description) ? 256 : 128)) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (descriptionDefault != 0) {
                description = null;
            }
            RoleValue role = new RoleValue(2);
            // 384 settles content's slot. The modifier slot is left empty in changed, so ItemCard
            // compares the new toggleable modifier on each pass.
            ItemCard(FoundationModifiers.toggleable(BaseModifier.INSTANCE, checked, role, onCheckedChange), null, Composables.lambda(-1899548837, new SettingsRowContent(label, description, checked, (byte) 0), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        String finalDescription = description;
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRowFactory(label, checked, finalDescription, onCheckedChange, changed, defaultMask);
        }
    }

    /**
     * Draws a vertical hairline: one pixel wide at the current LocalDensity, full height, filled
     * with outlineVariant. Slot 0 is always marked settled (changed | 6), so (dirty & 3) != 2
     * holds only when bit 0 of changed is set.
     */
    public static final void Gap2(Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-320561988);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Boxes.box(FlowFactory.background(Brushes.width(Brushes.fillMaxHeight, ((DensityScope) composer.consume(SettingsContent.LocalDensity)).pxToDp(1)), ((ColorScheme) composer.consume(ThemeColors.KEY)).outlineVariant, CollectionUtil.RECTANGLE), composer, 0);
            modifier = BaseModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Gap2Factory(modifier, changed, (byte) 1);
        }
    }

    /** Accent colour of the selected theme preset, or null when the preset has none. */
    public static final TransformValue resolveAccentColor(ComposerImpl composer) {
        // The Context comes from LocalContext through the composer and is used to get the
        // PreferenceStore.
        Context context = (Context) composer.consume(LocalContext.context);
        PreferenceStore store = PreferenceStore.Companion.get(context);
        // The counter's value is read and the result discarded; only the read takes place.
        ThemeChangeCounter.DEFAULT.readValue();
        List presets = AccentRegistry.ACCENTS;
        // The accent comes from the stored theme and highlight plus the current dark-mode flag. A
        // null accent yields null, and the callers then fall back: IconTitleRow to
        // onSurfaceVariant, TitleBlock to UNSPECIFIED, AppTheme to the base palette.
        Number accent = ThemePresets.themeWithAccent(context, store.getTheme(), Launcher.isDarkTheme(composer), store.getHighlight()).accent;
        if (accent != null) {
            long color = FlowFactory.colorFromInt(accent.intValue());
            return new TransformValue(color);
        }
        return null;
    }

    /**
     * A paragraph in bodyMedium across the full width, padded 24 and 8. A secondary paragraph
     * (the default) uses onSurfaceVariant, otherwise the text keeps the content colour.
     */
    public static final void bodyText(String text, boolean secondary, ComposerImpl composer, int changed, int defaultMask) {
        // This function has no shouldExecute call and compares no arguments, so it draws every
        // time it is called.
        composer.startRestartGroup(-1249468415);
        // defaultMask bit 2 forces secondary on. An explicit false is honoured only when that bit
        // is clear.
        boolean resolvedSecondary = (defaultMask & 2) != 0 || secondary;
        long color = resolvedSecondary ? ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant : TransformValue.UNSPECIFIED;
        Modifier modifier = Launcher.paddingSymmetric(Brushes.fillMaxWidth, 24.0F, 8.0F);
        // changed & 0xe passes text's slot 0 through to the text call.
        ConfirmDialog.text(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(TypographyLocal.KEY)).bodyMedium, composer, changed & 0xe, 0, 131066);
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (ComposeLambda2) (c, ch) -> {
                // The rebuild lambda calls bodyText again with bit 0 set and the original
                // secondary and defaultMask, so a defaulted secondary stays on.
                bodyText(text, secondary, (ComposerImpl) c, changed | 1, defaultMask);
                return Unit.INSTANCE;
            };
        }
    }

    /** material3 CircularProgressIndicator: an indeterminate 40 dp spinner (a ProgressBar). */
    public static final void loadingIndicator(Modifier modifier, ComposerImpl composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1936812376);
        // A null modifier is treated like a defaulted one and replaced with BaseModifier.INSTANCE.
        Modifier base = (defaultMask & 1) != 0 || modifier == null ? BaseModifier.INSTANCE : modifier;
        Modifier spinner = new Modifier() {
            @Override
            public void applyTo(Names node) {
                // The node gets a viewFactory that builds an indeterminate ProgressBar from the
                // Context handed to it.
                node.viewFactory = context -> {
                    android.widget.ProgressBar bar = new android.widget.ProgressBar(context);
                    bar.setIndeterminate(true);
                    return bar;
                };
            }
        };
        // openNode opens the node with the materialized 40 by 40 modifier, and end(true) closes it
        // at once, since it has no children.
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, Brushes.sized(base, 40.0F, 40.0F).then(spinner)));
        composer.end(true);
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (ComposeLambda2) (c, ch) -> {
                // The rebuild lambda passes the modifier as received, so the null and default
                // handling runs again on each rerun.
                loadingIndicator(modifier, (ComposerImpl) c, changed | 1, defaultMask);
                return Unit.INSTANCE;
            };
        }
    }

    /** The settings pages' name for SwitchRow: a labelled switch row whose click reports the flipped state. */
    public static final void CheckboxItem(String label, boolean checked, String description, UnaryFunction onCheckedChange, ComposerImpl composer, int changed, int defaultMask) {
        // The arguments pass through unchanged, so defaultMask bit 4 still defaults description to
        // null.
        SwitchRow(label, checked, description, onCheckedChange, composer, changed, defaultMask);
    }

    /** The about page's name for LabeledText. */
    public static final void aboutDetails(ConfirmDialogState rowScope, String label, String description, long valueColor, ComposerImpl composer, int changed, int defaultMask) {
        LabeledText(rowScope, label, description, valueColor, composer, changed, defaultMask);
    }

    /** The pages' name for ItemCard. */
    public static final void card(Modifier modifier, Action action, ToolbarAction content, ComposerImpl composer, int changed, int defaultMask) {
        ItemCard(modifier, action, content, composer, changed, defaultMask);
    }

    /** The pages' name for TitleBlock. */
    public static final void sectionTitle(String title, String description, ComposerImpl composer, int changed, int defaultMask) {
        TitleBlock(title, description, composer, changed, defaultMask);
    }

    /** The shortcut page's name for SettingsRow (a clickable row acting as a button). */
    public static final void actionButton(String label, boolean enabled, String icon, Action onClick, ComposerImpl composer, int changed, int defaultMask) {
        // enabled and icon default through defaultMask bits 2 and 4 exactly as in SettingsRow.
        SettingsRow(label, enabled, icon, onClick, composer, changed, defaultMask);
    }

    /** OptionsDialog as its restart lambda (TaggedFunction kind 2) calls it. */
    public static final void packSection(String title, String icon, String selectedId, Action onSelected, ComposeLambda3 labelFor, ComposerImpl composer, int changed) {
        OptionsDialog(title, icon, selectedId, onSelected, labelFor, composer, changed);
    }
}
