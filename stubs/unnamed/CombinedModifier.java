// Stand-in for Compose UI's CombinedModifier: two modifiers chained, outer applied first.
package unnamed;

import java.util.Objects;

/** Two modifiers in order; applyTo runs outer then inner. */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void applyTo(Names node) {
        outer.applyTo(node);
        inner.applyTo(node);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier c && outer.equals(c.outer) && inner.equals(c.inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }
}
