package unnamed;

/** A score that decays with time (DecayingCache.decayedScore), with the day it was last raised. */
public final class DecayScore {
    public float score;
    public int lastTime;

    public DecayScore(float score, int lastTime) {
        this.score = score;
        this.lastTime = lastTime;
    }
}
