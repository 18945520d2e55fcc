package unnamed;

/** Receives the editing panel's request to close. */
public interface EditingListener {
    void onClose();
}
