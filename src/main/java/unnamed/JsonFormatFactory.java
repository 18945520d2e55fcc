package unnamed;

/** The app's Json { ... } configuration lambdas: each configures a JsonSettings; kind 4 is for keyboard layouts. */
public final class JsonFormatFactory implements UnaryFunction {
    public final byte kind;

    public JsonFormatFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        JsonSettings settings = (JsonSettings) arg;
        switch (kind) {
            case 4:
                // Layout files are hand-written: extra keys are ignored and bare words accepted.
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                break;
            default:
                throw new IllegalStateException("JsonFormatFactory kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
