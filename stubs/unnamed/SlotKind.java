// Stand-in for material3's ShapeKeyTokens: which theme shape a component uses (StateLookup.pickSlot).
package unnamed;

/** Shape tokens in the order StateLookup.pickSlot switches on. */
public enum SlotKind {
    TOP, MIDDLE, BOTTOM, MIDDLE_TOP, START, START_TOP, FULL, END, END_END, FILL, END_START, END_TOP, CORNER, NONE, OUTLINE
}
