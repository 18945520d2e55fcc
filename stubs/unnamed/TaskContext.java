// Stand-in for the indexed collector of kotlinx.coroutines.flow's combine: tags values with their flow's index.
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;

/** Collector that sends each value, tagged with the index of the flow it came from, into a channel. */
public final class TaskContext implements FlowCollector {
    public final ChannelKey channel;
    public final int index;

    public TaskContext(ChannelKey channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return channel.send(new IndexedValue<>(index, value), continuation);
    }
}
