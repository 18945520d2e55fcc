/*
 * Collects static helpers used across the program: hash-combining steps, string builders, a
 * SharedPreferences write and small wrappers around other utility classes. Each hash helper
 * computes (hash(x)+base)*mult, so feeding one result in as the next base chains several fields
 * into a single hash. The later methods are aliases that forward their arguments unchanged to the
 * helpers above.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class CommonUtils implements UtilityContract {
    /**
     * Example: hashInt(5, 0, 31) gives (5+0)*31 = 155, and passing 155 as the next base adds
     * another field. Int overflow wraps silently.
     */
    public static int hashFloat(float x, int base, int mult) { return (Float.hashCode(x) + base) * mult; }
    public static int hashInt(int x, int base, int mult) { return (Integer.hashCode(x) + base) * mult; }
    public static int hashLong(int base, int mult, long x) { return (Long.hashCode(x) + base) * mult; }
    /**
     * These call hashCode on x, so a null string or object throws NullPointerException.
     */
    public static int hashString(int base, int mult, String x) { return (x.hashCode() + base) * mult; }
    public static int hashBoolean(int base, int mult, boolean x) { return (Boolean.hashCode(x) + base) * mult; }
    public static int hashObject(HashSource x, int base, int mult) { return (x.hashCode() + base) * mult; }

    /**
     * The requireMessage check runs first, so if it throws, no MessageResult is created.
     */
    public static MessageResult createChecked(String message) { Preconditions.requireMessage(message); return new MessageResult(); }
    public static String buildMixed4(int i, int b, String p, String c) { return new StringBuilder(p).append(i).append(c).append(b).toString(); }
    public static String concatIntStrings(int i, String p, String s) { return new StringBuilder(p).append(i).append(s).toString(); }
    public static String concatStringInt(String s, int i) { return new StringBuilder(s).append(i).toString(); }
    public static String concatMixed5(String p, int i, String m, int b, String s) { return new StringBuilder(p).append(i).append(m).append(b).append(s).toString(); }
    public static String concat3(String a, String b, String c) { return new StringBuilder(a).append(b).append(c).toString(); }
    public static String concat5(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e).toString(); }
    /**
     * Returns everything in sb, including any text it held before the two appends.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }
    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildFloatPair(String p, float x, String s, float y, String suf) { return new StringBuilder(p).append(x).append(s).append(y).append(suf); }
    public static StringBuilder buildIntPair(String p, int x, String s, int y, String suf) { return new StringBuilder(p).append(x).append(s).append(y).append(suf); }
    public static StringBuilder buildStrings(String p, String a, String b, String c, String d) { return new StringBuilder(p).append(a).append(b).append(c).append(d); }

    /**
     * Runs StringResources.checkValue on the five values in argument order.
     */
    public static void validateAll(int first, int second, int third, int fourth, int fifth) {
        StringResources.checkValue(first); StringResources.checkValue(second); StringResources.checkValue(third); StringResources.checkValue(fourth); StringResources.checkValue(fifth);
    }

    /**
     * The group is started before the key is applied to it.
     */
    public static void applyRow(int row, ComposerImpl composer, int arg, GroupKey op) {
        composer.startGroup(row); composer.applyKey(op, arg);
    }

    public static void appendLong(long v, StringBuilder sb, String suffix) {
        sb.append((Object) TransformValue.describe(v)); sb.append(suffix);
    }

    public static void flushAndSet(Config config, long next) {
        // The config's state is reset before the new value is passed to update.
        config.state().reset(); config.update(next);
    }

    public static void putBooleanPref(SharedPreferences prefs, String key, boolean value) {
        // getClass() null-checks the editor. apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        SharedPreferences.Editor ed = prefs.edit(); ed.getClass(); ed.putBoolean(key, value); ed.apply();
    }

    public static void assertNotNull(Object o) { if (o == null) return; TransferCurve.throwClassCast(); }

    public static void appendFloatPair(StringBuilder sb, float x, String s, float y, String suf) {
        sb.append(x); sb.append(s); sb.append(y); sb.append(suf);
    }

    /**
     * Same shape as createChecked but validates through ArgumentChecks.requireArgument.
     */
    public static MessageResult createVerified(String message) { ArgumentChecks.requireArgument(message); return new MessageResult(); }

    /** Binary search of the first size keys (ComposeHelpers.binarySearch): index, or ~insertion point. */
    public static int binarySearch(long[] keys, int size, long key) { return ComposeHelpers.binarySearch(keys, size, key); }

    /** Compose's traceValue: a named trace counter. */
    public static void traceValue(String name, int value) { android.os.Trace.setCounter(name, value); }

    /**
     * From here on, each method forwards to a helper above; the two concat overloads pick
     * concatStringInt or concatMixed5 by how many arguments they take.
     */
    public static String concatInt(String s, int i) { return concatStringInt(s, i); }
    public static int addFloatHash(float x, int base, int mult) { return hashFloat(x, base, mult); }
    public static int mixHash(int x, int base, int mult) { return hashInt(x, base, mult); }
    public static int combineHash(int base, int mult, long x) { return hashLong(base, mult, x); }
    public static StringBuilder builderOf(String p, String a, String b, String c, String d) { return buildStrings(p, a, b, c, d); }
    /**
     * Both of these only build the exception; the caller must throw it.
     */
    public static IllegalStateException newIllegalState(String message) { return new IllegalStateException(message); }
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    public static String buildMessage(int i, int b, String p, String c) { return buildMixed4(i, b, p, c); }
    public static String concat(String s, int i) { return concatStringInt(s, i); }
    public static String concat(String p, int i, String m, int b, String s) { return concatMixed5(p, i, m, b, s); }
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) { putBooleanPref(prefs, key, value); }
}
