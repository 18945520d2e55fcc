package unnamed;

/**
 * The backing array holds pairs flat, and each next() advances by 2. Mode 0 yields both elements
 * as a MapEntry, mode 1 the first element, and any other mode the second.
 */
public final class PairIterator extends TrieNodeBaseIterator {
  public final byte mode;

  public PairIterator(byte mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0 -> {
        int index = this.index;
        this.index = index + 2;
        Object[] entries = this.buffer;
        MapEntry pair = new MapEntry(entries[index], entries[index + 1], (byte) 0);
        return pair;
      }
      case 1 -> {
        int index = this.index;
        this.index = index + 2;
        return this.buffer[index];
      }
    }

    int index = this.index;
    this.index = index + 2;
    return this.buffer[index + 1];
  }
}
