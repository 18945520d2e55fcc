// Stand-in for Compose UI's VisualTransformation of a text field.
package unnamed;

/** Maps a field's text to what is shown (identity by default). */
public interface FieldTransformation {
}
