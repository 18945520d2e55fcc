/*
 * Carries one ElementConfig into a ConfigNode: createState builds a node holding the config, and
 * applyState overwrites the config on a node that already exists. Equality and hashing use the
 * config alone, so two elements with equal configs match.
 */
package unnamed;

final class ConfigElement extends StateHolder {
    public final ElementConfig config;

    public ConfigElement(ElementConfig config) {
        this.config = config;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        ConfigElement configElement = obj instanceof ConfigElement ? (ConfigElement) obj : null;
        if (configElement == null) {
            return false;
        }
        return ObjectUtil.areEqual(this.config, configElement.config);
    }

    @Override
    public final AbstractBinding createState() {
        ConfigNode node = new ConfigNode();
        node.config = this.config;
        return node;
    }

    @Override
    public final void applyState(AbstractBinding abstractBinding) {
        ((ConfigNode) abstractBinding).config = this.config;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.config.hashCode();
    }
}
