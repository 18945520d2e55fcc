// Stand-in for the payload of a list-diff entry.
package unnamed;

/** An opaque payload of a PayloadEntry. */
public class Payload {
}
