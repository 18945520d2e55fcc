// Stand-in for Compose's EditCommand as the text field semantics builds command lists.
package unnamed;

/** An edit of a text field. */
public interface TextEditCommand {
}
