// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: base of function references (Class::method).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** A reference to a named function: its arity, owner class, name and JVM signature, as Kotlin records them. */
public abstract class FunctionReferenceBase implements FunctionBase<Object> {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FunctionReferenceBase && ((FunctionReferenceBase) o).owner == owner
                && name.equals(((FunctionReferenceBase) o).name) && signature.equals(((FunctionReferenceBase) o).signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
