package unnamed;

/** Flick directions; ordinals 0..3 pick the flick label up, down, left, right. */
public enum FlickDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
