package unnamed;

import java.time.LocalDate;

/** Day clock for decaying scores (the companion of DecayingCache and PersistentWordStats). */
public final class Clock {
    /** Today as days since 1970-01-01 in the device's time zone. */
    public final int epochDay() {
        return (int) LocalDate.now().toEpochDay();
    }
}
