package unnamed;

/** Writes applied autocorrections to the opt-in typing log as {@code C, seconds, typed, correction, next word} records. */
public final class CorrectionLog {
    public final TypingLogWriter log;

    public CorrectionLog(TypingLogWriter log) {
        this.log = log;
    }

    public final void record(String typed, String correction, String next) {
        log.write(new String[]{"C", String.valueOf(System.currentTimeMillis() / 1000L), typed, correction, next});
    }
}
