// Stand-in for a component style passed through a material component (obfuscated in the first commit).
package unnamed;

/** A style handed on unchanged. */
public interface SliderColors {
}
