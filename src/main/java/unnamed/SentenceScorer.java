package unnamed;

/** A whole-sentence scoring model slot (WordEngine.sentenceModel); no pack section provides one yet, so it has no members. */
public final class SentenceScorer {
}
