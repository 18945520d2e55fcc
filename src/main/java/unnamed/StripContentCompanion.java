package unnamed;

/** Companion object of StripContent and ToolStripView; their constants are static fields. */
public final class StripContentCompanion {
}
