/*
 * Sends a tap on one of the editing panel's text buttons, chosen by kind, to the panel. Five kinds
 * become a PanelKey for performKeyAction. Kind 2 instead toggles selection mode through the
 * panel's static helper.
 */
package unnamed;

/** Text buttons of the editing panel: 0 Home, 1 End, 2 selection mode on/off, 3 undo, 4 redo, 5 Tab. */
public final class PanelKeyListener implements Action {
    public final EditingPanel panel;
    public final byte kind;

    public PanelKeyListener(EditingPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                panel.performKeyAction(PanelKey.HOME);
                break;
            case 1:
                panel.performKeyAction(PanelKey.END);
                break;
            case 2:
                EditingPanel.toggleSelecting(panel);
                break;
            case 3:
                panel.performKeyAction(PanelKey.UNDO);
                break;
            case 4:
                panel.performKeyAction(PanelKey.REDO);
                break;
            case 5:
                panel.performKeyAction(PanelKey.TAB);
                break;
            default:
                // A kind outside 0 to 5 does nothing useful and throws on the first tap.
                throw new IllegalStateException("PanelKeyListener kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
