// Stand-in for kotlinx.serialization.json's JsonConfiguration / JsonBuilder.
package unnamed;

/** Options of a JSON format; a JsonFormatFactory sets them before the format is built. */
public final class JsonSettings {
    /** Skip object keys the descriptor does not name, instead of failing. */
    public boolean ignoreUnknownKeys;
    /** Accept unquoted strings and quoted numbers/booleans. */
    public boolean isLenient;
    /** Write elements equal to their default value. */
    public boolean encodeDefaults;
    /** Write null elements (otherwise they are left out). */
    public boolean explicitNulls = true;
    /** Treat a null for a non-nullable optional element as absent. */
    public boolean coerceInputValues;
}
