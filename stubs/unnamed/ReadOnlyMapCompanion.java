// Stand-in for kotlinx.serialization.json's JsonObject.Companion.
package unnamed;

/** Companion object of ReadOnlyMap (JsonObject). */
public final class ReadOnlyMapCompanion {
}
