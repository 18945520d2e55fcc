package unnamed;

/**
 * How keys are drawn; KeyboardView switches on ordinal(): HAIRLINE grid lines between keys,
 * FILLED rounded key caps, BORDERLESS (only pressed keys get a fill), OUTLINED key outlines.
 */
public enum DividerStyle {
    HAIRLINE,
    FILLED,
    BORDERLESS,
    OUTLINED
}
