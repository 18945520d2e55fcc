/*
 * Converts a CIE XYZ colour, with Y scaled so that white is 100, into a packed Android sRGB colour
 * int. It applies the standard linear matrix, then the sRGB gamma curve, then rounds each channel
 * to 0–255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
   public static int xyzToColor(double x, double y, double z) {
      // The matrix rows give linear red, green and blue, and dividing by 100 brings the 0–100 XYZ
      // scale down to 0–1.
      double linearRed = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
      double linearGreen = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
      double linearBlue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
      // sRGB transfer function
      double red = linearRed > 0.0031308 ? Math.pow(linearRed, 0.4166666666666667) * 1.055 - 0.055 : linearRed * 12.92;
      double green = linearGreen > 0.0031308 ? Math.pow(linearGreen, 0.4166666666666667) * 1.055 - 0.055 : linearGreen * 12.92;
      double blue = linearBlue > 0.0031308 ? Math.pow(linearBlue, 0.4166666666666667) * 1.055 - 0.055 : linearBlue * 12.92;
      // Out-of-gamut inputs can land outside 0–1, so each channel is clamped after rounding; for
      // example, linear 0.002 takes the 12.92 branch, and 0.0258 × 255 rounds to 7.
      int redValue = (int)Math.round(red * 255.0);
      int clampedRed = redValue < 0 ? 0 : Math.min(redValue, 255);
      int greenValue = (int)Math.round(green * 255.0);
      int clampedGreen = greenValue < 0 ? 0 : Math.min(greenValue, 255);
      int blueValue = (int)Math.round(blue * 255.0);
      return Color.rgb(clampedRed, clampedGreen, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
   }
}
