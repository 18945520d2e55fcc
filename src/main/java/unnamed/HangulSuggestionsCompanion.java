package unnamed;

/** HangulSuggestions.Companion; its helpers are static methods of the class itself. */
public final class HangulSuggestionsCompanion {
}
