/*
 * Applies one of three behaviours chosen by the mode byte fixed at construction, reading payload
 * and flag as inputs whose types depend on that mode. Mode 0 writes a content description and the
 * flag into a semantics configuration. Mode 1 sets the flag on a holder and pairs it with a column
 * scope. Every other mode writes slider semantics: an optional disabled marker, a two-decimal
 * state description and a progress action.
 */
package unnamed;

public final class ActionFunction implements UnaryFunction {
  public final byte mode;
  public final Object payload;
  public final boolean flag;

  /**
   * This constructor always selects mode 2, so invoke takes the slider path.
   */
  public ActionFunction(boolean flag, SliderState sliderState) {
    mode = 2;
    this.flag = flag;
    this.payload = sliderState;
  }

  @Override
  public final Object invoke(Object arg) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    Object payload = this.payload;
    boolean flag = this.flag;

    switch (mode) {
      // Mode 0 expects a String payload and a SemanticsConfiguration argument; other types throw a
      // ClassCastException.
      case 0 -> {
        String text = (String) payload;
        SemanticsConfiguration receiver = (SemanticsConfiguration) arg;
        receiver.getClass();
        SemanticsPropertySetters.setContentDescription(receiver, text);

        SemanticsPropertyKey key = SemanticsProperties.K;
        PropertyReference property = SemanticsPropertySetters.delegatedProperties[23];
        Boolean value = flag;

        key.getClass();
        receiver.set(key, value);

        return unit;
      }
      case 1 -> {
        FlagHolder contentColor = (FlagHolder) payload;
        ColumnScope column = (ColumnScope) arg;
        contentColor.setFlag(flag);

        return new ColumnHolderPair(column, contentColor);
      }
    }

    SliderState sliderState = (SliderState) payload;
    SemanticsConfiguration receiver = (SemanticsConfiguration) arg;

    // The SemanticsProperties.disabled entry is set only when flag is false.
    if (!flag) {
      PropertyReference[] table = SemanticsPropertySetters.delegatedProperties;
      receiver.set(SemanticsProperties.disabled, unit);
    }

    // Rounds to two decimals: 0.4567 gives round(45.67) = 46 and then 0.46, described as "0.46".
    float percentage = Math.round(sliderState.valueState.getFloatValue() * 100.0F) / 100.0F;
    String displayValue = String.valueOf(percentage);

    PropertyReference[] table = SemanticsPropertySetters.delegatedProperties;
    SemanticsPropertyKey key = SemanticsProperties.stateDescription;
    PropertyReference property = SemanticsPropertySetters.delegatedProperties[0];
    key.getClass();
    receiver.set(key, displayValue);

    SetProgressAction revealBuilder = new SetProgressAction(sliderState, (byte) 1);
    receiver.set(SemanticsActions.setProgress, new AccessibilityAction(null, revealBuilder));

    return unit;
  }

  /**
   * The mode is not checked, so any value other than 0 or 1 takes the slider path and needs a
   * SliderState payload.
   */
  public ActionFunction(byte mode, Object payload, boolean flag) {
    this.mode = mode;
    this.payload = payload;
    this.flag = flag;
  }
}
