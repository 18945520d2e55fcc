// Stand-in for Compose's IntState: a state read as an int.
package unnamed;

/** A state whose value reads as an int. */
public interface RecordHolder {
    int readValue();
}
