// Stand-in for Compose's SaveableStateHolder as the lazy-item content cache holds it.
package unnamed;

/** The state holder that lazy items' content is saved in. */
public interface ComposeContext {
}
