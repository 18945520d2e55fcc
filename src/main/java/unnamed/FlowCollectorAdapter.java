/*
 * Resource handle over a suggestion controller whose target is a TextService. close closes that
 * service. acquire runs the given block with a read scope that wraps a database connection over
 * the service's reader, and returns the block's result.
 */
package unnamed;

import java.io.IOException;

public final class FlowCollectorAdapter implements ResourceHandle {
    public final SuggestionController source;

    public FlowCollectorAdapter(SuggestionController source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        ((TextService)this.source.target).close();
    }

    @Override
    public final Object acquire(boolean flag, ComposeLambda2 block, kotlin.coroutines.Continuation continuation) {
        TextService service = (TextService)this.source.target;
        return block.invoke(new ReadScope(new DatabaseConnection(service.reader())), continuation);
    }
}
