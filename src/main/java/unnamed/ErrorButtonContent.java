/*
 * Renders an error button through ErrorButtons.ErrorButton. When an extra error content lambda is
 * supplied, it first builds a clickable modifier with a remembered key handler and a top padding
 * derived from the theme. It then sizes the merged modifier to 280 by 56 and passes it on with a
 * surface-colored brush and a wrapped content lambda. The constructor captures every field once
 * and each invocation reads them. When the composer reports that nothing changed, the whole group
 * is skipped.
 */
package unnamed;

import android.content.Context;

import dev.me0w.keyb.R;

public final class ErrorButtonContent implements ComposeLambda2 {
   public final Shape action;
   public final ShapeProvider shape;
   public final String errorText;
   public final Typography typography;
   public final ComposeLambda2 errorContent;

   public final Modifier modifier;
   public final Modifier2 focus;
   public final Elevation elevation;
   public final boolean dismissible;
   /**
    * Only the low eight bits of the constructor's int survive the narrowing, so 0x1FF is stored as
    * the byte -1.
    */
   public final byte flags;
   public final int maxWidth;
   public final UnaryFunction onClose;
   public final boolean enabled;
   public final ColorScheme colorScheme;
   public final Checks textStyle;

   public ErrorButtonContent(Modifier modifier, ComposeLambda2 errorContent, ColorScheme colorScheme, String errorText, UnaryFunction onClose, boolean dismissible, ShapeProvider shape, Typography typography, Elevation elevation, boolean enabled, int maxWidth, int flags, Checks textStyle, Modifier2 focus, Shape action) {
      this.modifier = modifier;
      this.errorContent = errorContent;
      this.colorScheme = colorScheme;
      this.errorText = errorText;
      this.onClose = onClose;
      this.dismissible = dismissible;
      this.shape = shape;
      this.typography = typography;
      this.elevation = elevation;
      this.enabled = enabled;
      this.maxWidth = maxWidth;
      this.flags = (byte)flags;
      this.textStyle = textStyle;
      this.focus = focus;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      int changed = ((Number)changedArg).intValue();

      // The body runs unless the composer decides to skip; bit 0 and whether the low two bits
      // equal 2 are its inputs.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ComposeLambda2 content = this.errorContent;
         Modifier base = BaseModifier.INSTANCE;
         // With no error content, base stays BaseModifier.INSTANCE, so only this.modifier and the
         // fixed size apply later.
         if (content != null) {
            // Each branch uses its own group key, which keeps the composer's slots aligned when
            // errorContent switches between null and non-null.
            composer.startGroup(-903490605);
            // The handler lives in a composer slot: it is created and stored only when the slot is
            // empty and reused on later recompositions.
            Object handler = composer.nextSlot();
            if (handler == CompositionMarkers.EMPTY) {
               handler = new KeyHandler((byte) 24);
               composer.updateRememberedValue(handler);
            }

            Modifier clickable = ClickModifiers.clickable(base, true, (UnaryFunction)handler);
            long color = ((ThemeState)composer.consume(LocalContent.KEY)).colors.primary.value;
            long unspecified = Colors.unspecified;
            // Use the theme value only when its unit bits match, otherwise fall back to unspecified
            long resolved = (0xFF00000000L & color) != 4294967296L ? unspecified : color;

            float offset = ((DensityScope)composer.consume(SettingsContent.LocalDensity)).toPx(resolved);
            // Only half of the converted offset is used as the padding value.
            base = Launcher.padding(clickable, 0.0F, offset / 2.0F, 0.0F, 0.0F, 13);
            composer.end(false);
         } else {
            composer.startGroup(-903106918);
            composer.end(false);
         }

         // this.modifier comes first in the chain, ahead of the clickable and padding modifiers.
         Modifier combined = this.modifier.then(base);
         composer.consume(LocalContext.KEY);
         ((Context)composer.consume(LocalContext.context)).getResources().getString(R.string.default_error_message);
         Modifier modifier = Brushes.sized(combined, 280.0F, 56.0F);
         ColorScheme scheme = this.colorScheme;
         long surface = scheme.surface;
         SolidColor solidColor = new SolidColor(surface);

         // The inner content lambda captures the same text, flags, style and scheme as the button,
         // so both draw with matching settings.
         ToolbarAction lambda = Composables.lambda(-1189274459, new ErrorContentLambda(this.errorText, this.dismissible, this.enabled, this.textStyle, this.focus, this.errorContent, scheme, this.action), composer);
         ErrorButtons.ErrorButton(this.errorText, this.onClose, modifier, this.dismissible, this.shape, this.typography, this.elevation, this.enabled, this.maxWidth, this.flags, this.textStyle, null, this.focus, solidColor, lambda, composer, 0);
      } else {
         // Nothing relevant changed, so the composer keeps the content it already stored for this
         // group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
