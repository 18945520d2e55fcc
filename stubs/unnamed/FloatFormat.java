// Stand-in for library helpers reached through one name: Compose's float formatting, Regex find, and file SHA-256.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;

/** Formatting, rounding, regex and hashing helpers; MapUtils extends it. */
public class FloatFormat {
    protected FloatFormat() {
    }

    /** Compose's toStringAsFixed(1): one decimal place. */
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return RegexUtil.matchAt(matcher, from, input);
    }

    /** Lower-case hex SHA-256 of a file's bytes. */
    public static String sha256Hex(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) > 0) digest.update(buf, 0, n);
        } catch (IOException e) {
            throw CloseableUtils.sneaky(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        return sb.toString();
    }

    /**
     * Compose's merged ruler value: the greatest (or smallest) value among the rulers, or
     * defaultValue when none has one. A derived ruler computes its value in the scope; the
     * stand-in's placement scope provides no value for a plain ruler.
     */
    public static float computeValue(LayoutContext scope, boolean greatest, RulerValue[] rulers, float defaultValue) {
        float value = greatest ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
        for (RulerValue ruler : rulers) {
            float v = ruler.calculation instanceof ComposeLambda2 calc ? (Float) calc.invoke(scope, Float.NaN) : Float.NaN;
            if (!Float.isNaN(v)) value = greatest ? Math.max(value, v) : Math.min(value, v);
        }
        return Float.isInfinite(value) ? defaultValue : value;
    }
}
