// Stand-in for the five-constant library enum whose switch map EnumSwitchMap2 holds; no caller names a constant.
package unnamed;

/** Five constants, read only by ordinal. */
public enum Orientation2 {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
