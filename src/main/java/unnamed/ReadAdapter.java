package unnamed;

/** Wraps a line parser for Drawings.readFile; kind 2 runs the parser and drops its result. */
public final class ReadAdapter implements Callback4 {
    public final Callback4 parser;
    public final byte kind;

    public ReadAdapter(Callback4 parser, byte kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object line) {
        switch (kind) {
            case 2:
                parser.invoke(line);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
