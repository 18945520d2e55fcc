// Stand-in for a Kotlin internal "no value" sentinel type.
package unnamed;

/** Marker object meaning "no value yet", distinct from a stored null. */
public final class Unset {
    @Override
    public String toString() {
        return "Unset";
    }
}
