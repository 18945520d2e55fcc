/*
 * Tagged element subclass whose shared Instance carries the byte tag 19.
 */
package unnamed;

public final class ContextByteElement extends ByteTaggedElement {
    public static final ContextByteElement Instance = new ContextByteElement((byte) 19);

    public ContextByteElement(byte b) {
        super(b);
    }
}
