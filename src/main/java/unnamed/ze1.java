package unnamed;

import java.util.Iterator;

public final class ze1 extends m {
    public final qe1 e;

    public ze1(qe1 e) {
        this.e = e;
    }

    @Override
    public final int a() {
        // The size comes from e.f, and membership checks delegate to e.
        return this.e.f;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.e.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        k92 node = this.e.e;
        // Each iterator gets eight fresh m92 objects, so iterators share no state.
        l92[] iterators = new l92[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new m92((byte) 2);
        }
        return new ye1(node, iterators);
    }
}
