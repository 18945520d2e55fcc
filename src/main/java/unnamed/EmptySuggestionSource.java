package unnamed;

import java.util.Collections;

/** A word-to-suggestions source that never suggests (kind 2: emoji suggestions turned off). */
public final class EmptySuggestionSource implements UnaryFunction {
    public final byte kind;

    public EmptySuggestionSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object word) {
        return Collections.emptyList();
    }
}
