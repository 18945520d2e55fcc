// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Compose's SubcomposeLayoutState setters (ContentLayout); no screen uses SubcomposeLayout, so they set nothing. */
public class SubcomposeLayoutState {
    public final NodeSetter setState = (node, value) -> { };
    public final NodeSetter setContext = (node, value) -> { };
    public final NodeSetter setContent = (node, value) -> { };
}
