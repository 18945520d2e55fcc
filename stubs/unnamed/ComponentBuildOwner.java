// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The owner a ComponentFactory reads builders from. */
public class ComponentBuildOwner {
    public BuilderValue dataBuilder;
    public BuilderValue positioner;
    public Builder stepRunner = new Builder();
    public Action nodeSupplier;

    /** Runs a named build step. */
    public static class Builder {
        public void runStep(String name, BuilderValue value, Object step) {
        }
    }
}
