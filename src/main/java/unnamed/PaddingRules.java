/*
 * Unpacks four 16-bit inset fields from one long into ruler positions, and holds two static tables
 * of inset types. applyInsets provides left and top as stored and turns right and bottom from
 * distances into positions, skipping everything when the packed value is -1. bitSpecs maps eight
 * single-bit flags to inset types, while bitHandlers lists nine types by index in a different
 * order.
 */
package unnamed;

public abstract class PaddingRules {
  public static final IntMap bitSpecs;
  public static final InsetType[] bitHandlers;

  public static final void applyInsets(RulerScope target, RulerBox prev, long val, int availableWidth, int availableHeight) {
    if (!Arguments.isEqual(val, -1L)) {
      // Left sits in bits 48–63, top 32–47, right 16–31, bottom 0–15; 0x0010002000300040 with
      // width 400 and height 800 gives left 16, top 32, right 400-48=352, bottom 800-64=736.
      int l = (int) ((val >>> 48) & 0xFFFF);
      target.provide(prev.left, l);
      long topBits = (val >>> 32) & 0xFFFF;
      int t = (int) topBits;
      target.provide(prev.top, t);
      long rightBits = (val >>> 16) & 0xFFFF;
      int r = (int) rightBits;

      // Right and bottom are stored as distances from the far edge, so they are subtracted from
      // the available size to get positions from the origin.
      target.provide(prev.right, availableWidth - r);
      long bottomBits = val & 0xFFFF;
      int b = (int) bottomBits;

      target.provide(prev.bottom, availableHeight - b);
    }
  }

  static {
    IntMap m = new IntMap(8);
    InsetType.Companion.getClass();
    m.put(0x00000001, InsetTypes.statusBars);
    m.put(0x00000002, InsetTypes.navigationBars);
    m.put(0x00000004, InsetTypes.captionBar);
    m.put(0x00000008, InsetTypes.ime);
    m.put(0x00000010, InsetTypes.systemGestures);
    m.put(0x00000020, InsetTypes.mandatorySystemGestures);
    m.put(0x00000040, InsetTypes.tappableElement);
    m.put(0x00000080, InsetTypes.displayCutout);
    bitSpecs = m;

    // Index order is not the bit order above: tappableElement is index 3 but bit 0x40 in bitSpecs,
    // and waterfall has a slot here but no bit.
    InsetType[] handlers = new InsetType[9];
    handlers[0] = InsetTypes.statusBars;
    handlers[1] = InsetTypes.navigationBars;
    handlers[2] = InsetTypes.captionBar;
    handlers[3] = InsetTypes.tappableElement;
    handlers[4] = InsetTypes.systemGestures;
    handlers[5] = InsetTypes.mandatorySystemGestures;
    handlers[6] = InsetTypes.ime;
    handlers[7] = InsetTypes.waterfall;
    handlers[8] = InsetTypes.displayCutout;
    bitHandlers = handlers;
  }
}
