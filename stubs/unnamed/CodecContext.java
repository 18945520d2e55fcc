// Stand-in for Compose's SaverScope: the scope a saver encodes in.
package unnamed;

/** The scope a ValueCodec encodes in. */
public interface CodecContext {
}
