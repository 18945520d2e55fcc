package unnamed;

/** A pack opened alongside the main one: its open file, its lexicon and the engine built on it. */
public final class EngineSlot {
    public final PackFile reader;
    public final Lexicon index;
    public SuggestionEngine engine;

    public EngineSlot(PackFile reader, Lexicon index) {
        this.reader = reader;
        this.index = index;
    }
}
