// Stand-in for Compose's MutableState: a state that can be written.
package unnamed;

/** A writable state; writing a different value recomposes the compositions that read it. */
public interface MutableState extends State {
    void setValue(Object value);
}
