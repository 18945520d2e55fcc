// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A text context-menu data node (DispatchLambda kind 28); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class TextContextMenuDataNode extends TraversableModifierNode {
    public Object data;
}
