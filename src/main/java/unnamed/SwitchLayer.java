/*
 * Key type identified only by its layer string. Two instances are equal exactly when their strings
 * are equal, and the hash is the string's own hash, which keeps it consistent with equals.
 */
package unnamed;

public final class SwitchLayer implements KeyType {

    public final String layer;

    public SwitchLayer(String layer) {
        this.layer = layer;
    }

    @Override
    public boolean equals(Object obj) {
        // The layer must not be null, because both equals and hashCode call methods on it.
        if (this != obj) {
            if (obj instanceof SwitchLayer) {
                SwitchLayer that = (SwitchLayer) obj;
                if (!this.layer.equals(that.layer)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.layer.hashCode();
    }

    @Override
    public String toString() {
        return CommonUtils.concat3("SwitchLayer(layer=", this.layer, ")");
    }
}
