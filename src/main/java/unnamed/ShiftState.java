package unnamed;

/** Shift state of the keyboard: off, set automatically at sentence start, on for one letter, or locked. */
public enum ShiftState {
    OFF,
    AUTO,
    ON,
    LOCKED
}
