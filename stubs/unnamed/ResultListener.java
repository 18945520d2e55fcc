// Stand-in for androidx.profileinstaller's DiagnosticsCallback result side.
package unnamed;

/** Receives a profile-install result code. */
public interface ResultListener {
    void onResult(int code, Object data);
}
