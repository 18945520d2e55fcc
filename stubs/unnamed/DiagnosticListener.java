// Stand-in for androidx.profileinstaller's DiagnosticsCallback.
package unnamed;

/** Receives profile installer diagnostics. */
public interface DiagnosticListener {
    void onDiagnostic();
}
