package unnamed;

/** A mutable boolean shared between a view and its callbacks (Kotlin's Ref.BooleanRef). */
public final class PressState {
    public boolean enabled;
}
