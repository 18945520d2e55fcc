// Stand-in for Compose UI's drag-and-drop target node.
package unnamed;

/** A drag-and-drop target; the view stand-in offers no drag and drop. */
public class DragAndDropNode extends AbstractBinding {
    public Object selfTarget;
}
