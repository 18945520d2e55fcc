// Stand-in for a component style passed through a material component.
package unnamed;

/** A style handed on unchanged. */
public interface SliderColors {
}
