// Stand-in for Compose UI's EditCommand: one IME edit applied to an EditBuffer.
package unnamed;

/** An edit applied to the buffer. */
public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
