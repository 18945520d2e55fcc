// Stand-in for Compose text's Saver restore lambdas paired with CodecProvider: saved form back to the value.
package unnamed;

import java.util.List;

/** Restores what CodecProvider of the same ValueCodecs pair saved; kinds with no structure restore the value as it is. */
public final class CodecFactory implements UnaryFunction {
    public final byte kind;

    public CodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 9: {
                List list = (List) saved;
                return new TextRange((Integer) list.get(0), (Integer) list.get(1), list.get(3), (String) list.get(2));
            }
            case 12:
                return new TextUnit((Long) saved);
            case 5:
                return new OffsetValue((Long) saved);
            default:
                return saved;
        }
    }
}
