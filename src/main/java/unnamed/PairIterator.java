package unnamed;

/**
 * The backing array holds pairs flat, and each next() advances by 2. Mode 0 yields both elements
 * as a u01, mode 1 the first element, and any other mode the second.
 */
public final class PairIterator extends l92 {
  public final byte mode;

  public PairIterator(byte mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0 -> {
        int index = this.g;
        this.g = index + 2;
        Object[] entries = this.e;
        u01 pair = new u01(entries[index], entries[index + 1], (byte) 0);
        return pair;
      }
      case 1 -> {
        int index = this.g;
        this.g = index + 2;
        return this.e[index];
      }
    }

    int index = this.g;
    this.g = index + 2;
    return this.e[index + 1];
  }
}
