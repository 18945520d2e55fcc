// Stand-in for androidx.work's Tracer (Configuration.tracer): WorkManager's trace hook.
package unnamed;

/** Marks traced WorkManager operations; this stand-in records no traces (only its type is used). */
public final class Tracer {
}
