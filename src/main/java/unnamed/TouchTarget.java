package unnamed;

/** Zone of the emoji picker under the finger; EmojiPickerView switches on ordinal(). */
public enum TouchTarget {
    NONE,
    TABS,
    GRID,
    ABC,
    SEARCH,
    BACKSPACE
}
