// Stand-in for Compose foundation's gesture event handed to input delegates.
package unnamed;

/** A gesture event. */
public class InputEvent {
}
