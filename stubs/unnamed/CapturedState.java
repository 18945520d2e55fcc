// Stand-in for the type of a local that ResumableCall keeps across a suspension.
package unnamed;

/** A value saved in a suspended dispatcher call's frame (ResumableCall.savedState). */
public interface CapturedState {
}
