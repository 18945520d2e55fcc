// Stand-in for Compose UI's RulerScope: provides ruler values during placement.
package unnamed;

/** Receives ruler values. */
public interface RulerScope {
    void provide(RulerValue ruler, float value);
}
