package unnamed;

/** Receives the index picked in a popup that does not type its options (the language picker). */
public interface PopupCallback {
    void onPick(int index);
}
