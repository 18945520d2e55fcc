package unnamed;

/**
 * The editing panel's keys. EditingPanel.performKeyAction switches on ordinal(), so the order
 * is fixed: arrows, Home/End, clipboard actions, undo/redo, Tab.
 */
public enum PanelKey {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    HOME,
    END,
    SELECT_ALL,
    CUT,
    COPY,
    PASTE,
    UNDO,
    REDO,
    TAB
}
