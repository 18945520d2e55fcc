// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the item intervals of a lazy list.
package unnamed;

import java.util.ArrayList;

/** Collects the intervals a lazy list's content declares; the list composes every item as a row of a scrolling column. */
public final class ListScope {
    public final Intervals intervals = new Intervals();

    /** Intervals in order: each covers count items described by one interval object (key, type, item content). */
    public static final class Intervals {
        public final ArrayList<Integer> counts = new ArrayList<>();
        public final ArrayList<Object> values = new ArrayList<>();
        public int size;

        public void add(int count, Object interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            counts.add(count);
            values.add(interval);
            size += count;
        }
    }

    /**
     * LazyColumn(modifier, content): content fills a scope with intervals; every item is then
     * composed, in its own keyed group, into a vertically scrolling column. Item content is the
     * interval's composable (scope, index, composer, changed).
     */
    public static void lazyColumn(Modifier modifier, Callback4 content, Composer2 composer, int changed) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        Modifier scrolling = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.scroll = 1;
            }
        };
        Modifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        LayoutPolicy.openNode(composer, Columns.measurePolicy(Paint2.top, composer, 0), Decor.materialize(composer, base.then(scrolling)));
        int first = 0;
        for (int interval = 0; interval < scope.intervals.counts.size(); interval++) {
            Config config = (Config) scope.intervals.values.get(interval);
            int count = scope.intervals.counts.get(interval);
            for (int i = 0; i < count; i++) {
                Object key = config.key instanceof Callback4 keyOf ? keyOf.invoke(i) : Integer.valueOf(first + i);
                composer.startGroup(-1030301093, key);
                ((ComposeLambda4) config.content).invoke(scope, i, composer, 0);
                composer.endGroup();
            }
            first += count;
        }
        composer.end(true);
    }
}
