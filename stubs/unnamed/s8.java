// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The owner a ComponentFactory reads builders from. */
public class s8 {
    public l8 f;
    public l8 g;
    public Builder e = new Builder();
    public Action c;

    /** Runs a named build step. */
    public static class Builder {
        public void c(String name, l8 value, Object step) {
        }
    }
}
