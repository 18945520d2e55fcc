// Stand-in for kotlin.reflect.KCallable-like keys (TypedKey implements it).
package unnamed;

/** A named, typed reference used as a key. */
public interface Key {
    /** The reference's kind (its arity). */
    int getKind();
}
