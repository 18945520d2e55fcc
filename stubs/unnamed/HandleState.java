// Stand-in for Compose foundation's text selection handle state.
package unnamed;

/** Which selection handles a text field shows. */
public enum HandleState {
    None, Selection, Cursor
}
