// Stand-in for kotlinx.serialization's SerializersModule: no contextual serializers are registered here.
package unnamed;

/** The (empty) set of contextual serializers of a JSON format. */
public final class ModuleSet {
    public static final ModuleSet EMPTY = new ModuleSet();

    private ModuleSet() {
    }
}
