// Stand-in for SavedStateHandle's saved-state provider lambda.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kind 2: the values of a saved-state map (EmojiSearchController(Map)) as they are now. */
public final class StateSnapshotProvider implements Action {
    public final EmojiSearchController owner;
    public final byte kind;

    public StateSnapshotProvider(EmojiSearchController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return new LinkedHashMap<>((Map) owner.lock);
            default:
                throw new IllegalStateException("StateSnapshotProvider kind " + kind);
        }
    }
}
