// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A result reference a ComponentFactory fills. */
public class ObjectRef {
    public Object element;
}
