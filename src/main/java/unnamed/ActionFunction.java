package unnamed;

public final class ActionFunction implements Callback4 {
  public final byte mode;
  public final Object payload;
  public final boolean flag;

  /**
   * This constructor always selects mode 2, which is the slider branch of j.
   */
  public ActionFunction(boolean flag, mw1 sliderState) {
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
      // Mode 0 expects a String payload and a qs1 argument; other types throw a
      // ClassCastException.
      case 0 -> {
        String text = (String) payload;
        qs1 receiver = (qs1) arg;
        receiver.getClass();
        os1.b(receiver, text);

        ps1 key = ns1.K;
        xn0 property = os1.a[23];
        Boolean value = flag;

        key.getClass();
        receiver.a(key, value);

        return unit;
      }
      case 1 -> {
        go contentColor = (go) payload;
        ax0 column = (ax0) arg;
        contentColor.a(flag);

        return new md(column, contentColor);
      }
    }

    mw1 sliderState = (mw1) payload;
    qs1 receiver = (qs1) arg;

    // The ns1.j entry is set only when flag is false.
    if (!flag) {
      xn0[] table = os1.a;
      receiver.a(ns1.j, unit);
    }

    // g() is scaled by 100 for a11.Z and then divided by 100, so the displayed string stays on
    // g()'s own scale.
    float percentage = Math.round(sliderState.c.getFloatValue() * 100.0F) / 100.0F;
    String displayValue = String.valueOf(percentage);

    xn0[] table = os1.a;
    ps1 key = ns1.b;
    xn0 property = os1.a[0];
    key.getClass();
    receiver.a(key, displayValue);

    cw1 revealBuilder = new cw1(sliderState, (byte) 1);
    receiver.a(cs1.i, new u0(null, revealBuilder));

    return unit;
  }

  public ActionFunction(byte mode, Object payload, boolean flag) {
    this.mode = mode;
    this.payload = payload;
    this.flag = flag;
  }
}
