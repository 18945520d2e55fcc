// Stand-in for Compose's Updater: writes values into the node being composed.
package unnamed;

import java.util.Objects;

/** The node-setting half of the inlined Layout code. */
public final class Updater {
    private Updater() {
    }

    /** Writes value into the current node when inserting or when it differs from the last pass. */
    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    /**
     * Follows set(setCompositeKeyHash, ...). The key hash has no use beyond the node field set
     * writes, so there is nothing further to apply in the stand-in.
     */
    public static void applyKeyHash(ComposerImpl composer) {
    }
}
