package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import dev.me0w.keyb.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Rows, the touch heatmap and the learned-corrections footer of the typing-statistics screen. */
public final class StatRows {
    private StatRows() {
    }

    /**
     * One statistics row: the label, then the value in the screen's number format, with the
     * optional detail (e.g. "in 12 glided words") on the line under it. Not clickable.
     */
    public static void StatRow(NumberFormat format, int labelRes, long value, String detail, ComposerImpl composer, int changed) {
        String label = StringResources.getString(labelRes, composer);
        String text = format.format(value);
        ComponentHelpers.PreferenceItem(label, detail != null ? text + "\n" + detail : text, null, composer, 0);
    }

    /** Shared factory so the heatmap node keeps its view across recompositions. */
    public static final Function<Context, View> HEATMAP_FACTORY = HeatmapView::new;

    /**
     * The touch heatmap of one layout: its LayoutStats.COLUMNS x ROWS grid of tap counts drawn over
     * the keyboard's area, each cell's strength relative to the busiest cell. SPOTS draws a soft
     * round spot per cell, GRID a filled cell.
     */
    public static void HeatmapCard(PreferenceStore prefs, LayoutStats stats, HeatmapStyle style, ComposerImpl composer, int changed) {
        int[] cells = stats.cells.clone();
        Modifier element = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.viewFactory = HEATMAP_FACTORY;
                node.viewBinder = v -> ((HeatmapView) v).show(cells, style, stats.landscape);
            }
        };
        Modifier modifier = Launcher.paddingSymmetric(Brushes.fillMaxWidth.then(element), 16.0F, 8.0F);
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, modifier));
        composer.end(true);
    }

    /** Draws the heatmap grid; its height follows its width (keyboard proportions). */
    public static final class HeatmapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int[] cells = new int[0];
        private HeatmapStyle style = HeatmapStyle.SPOTS;
        private boolean landscape;

        public HeatmapView(Context context) {
            super(context);
        }

        public void show(int[] cells, HeatmapStyle style, boolean landscape) {
            this.cells = cells;
            this.style = style;
            this.landscape = landscape;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec);
            int height = Math.round(width * (landscape ? 0.3F : 0.6F));
            setMeasuredDimension(width, resolveSize(height, heightSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellW = getWidth() / (float) LayoutStats.COLUMNS;
            float cellH = getHeight() / (float) LayoutStats.ROWS;
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x14808080);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            int max = 0;
            for (int c : cells) max = Math.max(max, c);
            if (max == 0) return;
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] == 0) continue;
                float strength = (float) Math.sqrt(cells[i] / (float) max);
                int alpha = Math.round(40 + 215 * strength);
                float left = (i % LayoutStats.COLUMNS) * cellW;
                float top = (i / LayoutStats.COLUMNS) * cellH;
                int color = (alpha << 24) | 0xE64A19;
                if (style == HeatmapStyle.GRID) {
                    paint.setShader(null);
                    paint.setColor(color);
                    canvas.drawRect(left, top, left + cellW, top + cellH, paint);
                } else {
                    float cx = left + cellW / 2, cy = top + cellH / 2;
                    float radius = Math.max(cellW, cellH) * (1.0F + strength);
                    paint.setShader(new RadialGradient(cx, cy, radius, color, color & 0x00FFFFFF, Shader.TileMode.CLAMP));
                    canvas.drawCircle(cx, cy, radius, paint);
                }
            }
            paint.setShader(null);
        }
    }

    /**
     * The corrections learned for the enabled languages: the slips (files/slips-&lt;code&gt;.tsv),
     * strongest first, "x often typed as y (weight)" for each pair whose decayed weight counts (at
     * least 2); then the tap tolerances (files/tolerance-&lt;code&gt;.tsv), "more careful" or
     * "bolder with" each word length whose autocorrect level moved from its mode's own.
     */
    public static List<String> learnedCorrections(Context context, PreferenceStore prefs) {
        ArrayList<TripleValue> found = new ArrayList<>();
        for (Object code : prefs.getEnabledLanguages()) {
            SlipModel model = new SlipModel(new File(context.getFilesDir(), "slips-" + code + ".tsv"));
            int now = ((Number) model.epoch.invoke()).intValue();
            for (Map<JamoPair, FloatIntPair> table : model.counts.values()) {
                for (Map.Entry<JamoPair, FloatIntPair> e : table.entrySet()) {
                    float weight = SlipModel.decayed(e.getValue(), now);
                    if (weight >= 2.0F) {
                        // the key is (typed, intended)
                        found.add(new TripleValue(e.getKey().second, e.getKey().first, weight));
                    }
                }
            }
        }
        found.sort((a, b) -> Float.compare((Float) b.third, (Float) a.third));
        ArrayList<String> lines = new ArrayList<>();
        ResourceMapper slipLine = new ResourceMapper(context, (byte) 1);
        for (TripleValue slip : found) {
            lines.add((String) slipLine.invoke(slip));
        }
        ResourceMapper toleranceLine = new ResourceMapper(context, (byte) 2);
        int[] lengths = {3, 6, 7};
        int[] labels = {R.string.corrections_short_words, R.string.corrections_medium_words, R.string.corrections_long_words};
        for (Object code : prefs.getEnabledLanguages()) {
            Mode mode = prefs.getAutocorrectForLanguage((String) code);
            if (mode == Mode.OFF) {
                continue;
            }
            PersistentWordStats tolerance = new PersistentWordStats(new File(context.getFilesDir(), "tolerance-" + code + ".tsv"));
            // lengths 3, 6 and 7 stand for the short, medium and long buckets of pickThreshold
            for (int i = 0; i < lengths.length; i++) {
                float picked = tolerance.pickThreshold(mode, lengths[i]).maxCost;
                float own = ComposeHelpers.getFlingConfig(mode, lengths[i]).maxCost;
                if (picked != own) {
                    lines.add((String) toleranceLine.invoke(new JamoPair(labels[i], picked < own ? CorrectionLevel.TIGHTENED : CorrectionLevel.LOOSENED)));
                }
            }
        }
        return lines;
    }

    /** Deletes the learned slips and tap tolerances of the enabled languages; the keyboard reloads them. */
    public static void forgetCorrections(Context context, PreferenceStore prefs) {
        for (Object code : prefs.getEnabledLanguages()) {
            new File(context.getFilesDir(), "slips-" + code + ".tsv").delete();
            new File(context.getFilesDir(), "tolerance-" + code + ".tsv").delete();
        }
        prefs.bumpLearnedGeneration();
    }

    /** A text that runs action when tapped (a dialog button). */
    static ComposeLambda2 textButton(int label, Action action) {
        return (c, ch) -> {
            ComposerImpl composer = (ComposerImpl) c;
            Modifier clickable = Launcher.paddingAll(BaseModifier.INSTANCE.then(ClickModifiers.onClick(action)), 12.0F);
            ConfirmDialog.text(StringResources.stringResource(label, composer), clickable, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            return Unit.INSTANCE;
        };
    }

    /**
     * The footer of the statistics screen: the learned corrections (slips and tap tolerances) with
     * a row that forgets them after a confirmation. Nothing is shown while nothing is learned.
     */
    public static void StatsFooter(PreferenceStore prefs, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1168340575);
        Context context = (Context) composer.consume(LocalContext.context);
        MutableState asking = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(Boolean.FALSE));
        MutableState generation = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(0));
        int current = (Integer) generation.getValue();
        boolean reload = composer.changed(current);
        Object corrections = composer.rememberedValue();
        if (reload || corrections == CompositionMarkers.EMPTY) {
            corrections = learnedCorrections(context, prefs);
            composer.updateRememberedValue(corrections);
        }
        List<String> lines = (List<String>) corrections;
        if (!lines.isEmpty()) {
            composer.startReplaceGroup(-1168339321);
            ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.corrections_title, composer), null, composer, 0, 2);
            for (String line : lines) {
                ComponentHelpers.bodyText(line, true, composer, 0, 0);
            }
            ComponentHelpers.SettingsRow(StringResources.stringResource(R.string.corrections_forget, composer), false, null, () -> {
                asking.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, composer, 0, 6);
            composer.endGroup();
        } else {
            composer.startReplaceGroup(-1168330110);
            composer.endGroup();
        }
        if ((Boolean) asking.getValue()) {
            composer.startReplaceGroup(-1168328021);
            Action dismiss = () -> {
                asking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Action confirm = () -> {
                forgetCorrections(context, prefs);
                asking.setValue(Boolean.FALSE);
                generation.setValue(current + 1);
                return Unit.INSTANCE;
            };
            ComposeLambda2 title = (c, ch) -> {
                ConfirmDialog.text(StringResources.stringResource(R.string.corrections_forget_confirm, (ComposerImpl) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            FlowFactory.ConfirmDialog(dismiss, textButton(R.string.corrections_forget_do, confirm), null,
                    textButton(R.string.learned_cancel, dismiss), title, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endGroup();
        } else {
            composer.startReplaceGroup(-1168310990);
            composer.endGroup();
        }
        ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeRenderer(prefs, changed, (byte) 2);
        }
    }
}
