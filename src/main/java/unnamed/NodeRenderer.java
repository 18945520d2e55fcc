/*
 * Provides four composable bodies that share one PreferenceStore and are chosen by the mode byte,
 * and the one-argument constructor fixes mode 0. Mode 0 emits a single layout node tinted with the
 * theme's accent color. The other modes forward the store to other composables with updated
 * changed flags. Each call receives the composer and the changed-flags integer and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class NodeRenderer implements ComposeLambda2 {
    public final byte mode;
    public final PreferenceStore state;

    public NodeRenderer(PreferenceStore state) {
        mode = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final PreferenceStore preferences = state;
        final ComposerImpl composer = (ComposerImpl) o;
        final Integer changed = (Integer) o2;
        switch (mode) {
            case 0: {
                int flags = changed;
                // The low bit of changed, together with whether its low two bits differ from 2,
                // decides whether the body runs. Otherwise skipToGroupEnd skips the whole group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    List styleNames = ThemePresets.STYLE_NAMES;
                    // The accent comes from the current Context, the stored theme, dark mode and
                    // the stored highlight. A null accent leaves brush null, and brush is still
                    // passed to bindTransform.
                    final Number accent = ThemePresets
                            .themeWithAccent((Context) composer.consume(LocalContext.context), preferences.getTheme(), Launcher.isDarkTheme(composer), preferences.getHighlight()).accent;
                    TransformValue brush;
                    if (accent != null) {
                        long color = FlowFactory.colorOf(accent.intValue());
                        brush = new TransformValue(color);
                    } else {
                        brush = null;
                    }

                    final Modifier brushesSpec = BaseModifier.INSTANCE;
                    final int zeroIndex = ComponentHelpers.ZERO_INDEX;
                    final Modifier a = Launcher.sized(brushesSpec, 20.0F);
                    final LayoutPolicy painter = ModifierRemember.remember(Arrangements.DEFAULT, composer, 0);
                    final int hashCode = Long.hashCode(composer.compositionKey);
                    final LocalValueMap scroll = composer.currentLocals();
                    final Modifier a2 = Decor.materialize(composer, a);
                    NodeFactoryHolder.companion.getClass();
                    // Node emission runs startNode first. It then calls createNode when inserting
                    // new content or useNode otherwise, then the property setters, and finally
                    // end(true), which closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(Names.NODE_FACTORY);
                    }
                    else {
                        composer.useNode();
                    }

                    BaseInputState.set(CandidateSource.SET_PAINTER, composer, painter);

                    BaseInputState.set(CandidateSource.SET_LAYOUT, composer, scroll);

                    // The key set on the node is the hash of the composer's compositionKey.
                    Integer key = hashCode;
                    BaseInputState.set(CandidateSource.SET_KEY, composer, key);

                    BaseInputState.endSetup(composer);
                    BaseInputState.set(CandidateSource.SET_MODIFIER, composer, a2);

                    Launcher.bindTransform(brush, composer, 0);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Modes 1, 2 and the default each hand the store to a different composable, and every
            // one passes updateChangedFlags(9).
            case 1: {
                ComposeHelpers.bindState(preferences, composer, Arguments.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 2: {
                StatRows.StatsFooter(preferences, composer, Arguments.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                StringResources.attach(preferences, composer, Arguments.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }

    public NodeRenderer(PreferenceStore state, int unused, byte mode) {
        this.mode = mode;
        this.state = state;
    }
}
