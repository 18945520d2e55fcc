// Stand-in for Compose UI's LinkAnnotation.Url / Clickable: a named annotation with styles.
package unnamed;

/** A named annotation with its link styles. */
public final class NamedStyle {
    public final String name;
    public final StyleSet style;

    public NamedStyle(String name, StyleSet style) {
        this.name = name;
        this.style = style;
    }
}
