// Stand-in for a value with an on/off flag (Compose state read by a saver).
package unnamed;

/** Something whose flag can be read. */
public interface FlagSource {
    boolean isSet();
}
