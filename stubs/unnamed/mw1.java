// Stand-in for material3's SliderState as its semantics read it (obfuscated in the first commit).
package unnamed;

/** The slider's current value (c). */
public final class mw1 {
    public final MutableFloatState c;

    public mw1(float value) {
        this.c = new MutableFloatState(value);
    }
}
