package unnamed;

/** The user's recent phrases for a language (WordEngine.userPhrases); nothing fills it yet, so it has no members. */
public final class CommitHistory {
}
