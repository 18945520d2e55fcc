/*
 * Combines a byte-tagged transfer function with a set of static throw helpers and a classpath
 * resource reader. transfer dispatches on mode: modes 2 and 3 apply the sRGB encode and decode
 * curves, modes 4 to 7 defer to CurveTables in forward or inverse form, and any other mode returns
 * the input unchanged. Each throw helper builds its message by plain concatenation and then
 * throws. The remaining interface methods are no-ops or return fixed answers.
 */
package unnamed;

import java.io.InputStream;
import java.util.NoSuchElementException;

public final class TransferCurve implements IdentityCheck, FloatTransform, Cancellable, Transfer, CompanionHolder {
   public final byte mode;

   public TransferCurve(byte mode) {
      this.mode = mode;
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   /**
    * The message is message, size, buffer and index joined with no separators, so message "bad "
    * with 4, "x" and 2 gives "bad 4x2".
    */
   public static void throwIllegalArgumentDetail(int size, int index, Object buffer, String message) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(size);
      builder.append(buffer);
      builder.append(index);
      throw new IllegalArgumentException(builder.toString());
   }

   public static void throwIllegalStateObject(Object result) {
      throw new IllegalStateException(result.toString());
   }

   public static void throwIllegalStateWithPrefix(Object value, String message) {
      throw new IllegalStateException((new StringBuilder(message)).append(value).toString().toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Appends total, offset, length and remaining in that order with no separators.
    */
   public static void throwIllegalArgumentFormatted(String message, int total, Object offset, Object length, Object remaining) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(total);
      builder.append(offset);
      builder.append(length);
      builder.append(remaining);
      throw new IllegalArgumentException(builder.toString());
   }

   public static void throwRuntime(String prefix, Object value, Throwable cause) {
      throw new RuntimeException(prefix + value, cause);
   }

   public static void noWhenBranchMatched() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   /**
    * Throws the same exception type as throwInternalError.
    */
   public static void throwInternal() {
      throw new InternalException();
   }

   public static void throwIllegalStateMessage(Object value, String message) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(value);
      throw new IllegalStateException(builder.toString());
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwIllegalStateDetail(Object state, String message) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(state);
      throw new IllegalStateException(builder.toString());
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwInternalError() {
      throw new InternalException();
   }

   @Override
   public boolean isIdentity() {
      return false;
   }

   @Override
   public float transformFloat(float value) {
      // Returns its input in every mode; only transfer depends on mode.
      return value;
   }

   @Override
   public double transfer(double value) {
      switch (this.mode) {
         // Inverse of mode 3: magnitudes from 0.0031308 up become 1.055 times the 1/2.4 power
         // minus 0.055, smaller ones are multiplied by 12.92, so 0.214 encodes to about 0.5.
         case 2:
            // sRGB encoding
            return Math.copySign(
                    ((Math.abs(value) >= 0.0031308049535603718)
                            ? ((Math.pow(Math.abs(value), 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991)
                            : (Math.abs(value) / 0.07739938080495357)),
                    value);
         // Example: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, and -0.5 gives -0.214 because
         // the sign is copied back; inputs below 0.04045 are divided by 12.92 instead.
         case 3:
            // sRGB decoding
            return Math.copySign(
                    ((Math.abs(value) >= 0.04045)
                            ? Math.pow((Math.abs(value) * 0.9478672985781991) + 0.05213270142180095, 2.4)
                            : (Math.abs(value) * 0.07739938080495357)),
                    value);
         case 4:
            return CurveTables.evaluateCurve(CurveTables.FORWARD, value);
         case 5:
            return CurveTables.evaluateCurveInverse(CurveTables.FORWARD, value);
         case 6:
            return CurveTables.evaluateTable(CurveTables.REVERSE, value);
         case 7:
            return CurveTables.evaluateTableInverse(CurveTables.REVERSE, value);
      }
      // Modes outside 2 to 7 pass the value through unchanged.
      return value;
   }

   @Override
   public void run() {
   }

   @Override
   public void cancel() {
   }

   /**
    * Returns null when the resource is absent. The stream is closed on both success and failure,
    * and a read error is rethrown as is, even when checked.
    */
   public String readResourceText(String path) {
      try {
         // Resolved through the class loader, so path is relative to the classpath root and has no
         // leading slash.
         InputStream stream = CompanionHolder.class.getClassLoader().getResourceAsStream(path);
         if (stream != null) {
            String text;
            try {
               text = KotlinStrings.toText(FlowFactory.readBytes(stream));
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  Closer.closeFinally(stream, e);
               }
            }
            stream.close();
            return text;
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static void failWithMessage(String message) {
      throw new IllegalStateException(message);
   }

   public static void failWithValue(Object value, String message) {
      throw new IllegalStateException(message + value);
   }

   /** An unexpected state (a result callback still registered after its cleanup). */
   public static void throwUnexpected() {
      throw new IllegalStateException();
   }
}
