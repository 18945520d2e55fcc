package unnamed;

/** Wraps a line parser for Drawings.readFile; kind 2 runs the parser and drops its result. */
public final class ReadAdapter implements UnaryFunction {
    public final UnaryFunction parser;
    public final byte kind;

    public ReadAdapter(UnaryFunction parser, byte kind) {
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
