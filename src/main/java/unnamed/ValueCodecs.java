/*
 * Builds a fixed, class-wide set of codec pairings once, during static initialization. Each
 * EventWrapper or PairedTransform couples a first component (a CodecSource or CodecProvider chosen
 * by a byte code) with a second component (a ConverterDispatcher or CodecFactory, also chosen by a
 * byte code). The class is abstract and has only static members, so callers use the fields and
 * encodeOrFalse directly. encodeOrFalse runs a given ValueCodec and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class ValueCodecs {
    /**
     * Each field name carries the byte passed to its first component only. The second component's
     * byte is independent: for example, provider13Wrapper pairs CodecProvider 13 with CodecFactory
     * 11.
     */
    public static final EventWrapper source24Wrapper;
    public static final EventWrapper provider6Wrapper;
    public static final EventWrapper provider13Wrapper;
    public static final EventWrapper provider15Wrapper;
    public static final EventWrapper source22Wrapper;
    public static final EventWrapper provider3Wrapper;
    public static final EventWrapper provider14Wrapper;
    public static final EventWrapper provider16Wrapper;
    public static final EventWrapper provider17Wrapper;
    public static final EventWrapper source18Wrapper;
    public static final EventWrapper source19Wrapper;
    public static final EventWrapper source20Wrapper;
    public static final EventWrapper source21Wrapper;
    public static final EventWrapper source23Wrapper;
    public static final EventWrapper source26Wrapper;
    /**
     * This transform is the only one built from the DEFAULT instances of PrimaryCodec and
     * SecondaryCodec instead of from byte-coded components.
     */
    public static final PairedTransform defaultTransform;
    public static final PairedTransform source27Transform;
    public static final PairedTransform source28Transform;
    public static final PairedTransform source29Transform;
    public static final EventWrapper provider0Wrapper;
    public static final EventWrapper provider1Wrapper;
    public static final PairedTransform provider2Transform;
    public static final PairedTransform provider4Transform;
    public static final PairedTransform provider5Transform;
    public static final EventWrapper provider7Wrapper;
    public static final EventWrapper provider8Wrapper;
    public static final EventWrapper provider9Wrapper;
    public static final PairedTransform provider10Transform;
    public static final PairedTransform provider11Transform;
    public static final PairedTransform provider12Transform;
    static {
        new EventWrapper(new CodecSource((byte) 17), new ConverterDispatcher((byte) 15));
        source24Wrapper = new EventWrapper(new CodecSource((byte) 24), new ConverterDispatcher((byte) 27));
        provider6Wrapper = new EventWrapper(new CodecProvider((byte) 6), new CodecFactory((byte) 9));
        provider13Wrapper = new EventWrapper(new CodecProvider((byte) 13), new CodecFactory((byte) 11));
        provider15Wrapper = new EventWrapper(new CodecProvider((byte) 15), new CodecFactory((byte) 12));
        source22Wrapper = new EventWrapper(new CodecSource((byte) 22), new ConverterDispatcher((byte) 24));
        provider3Wrapper = new EventWrapper(new CodecProvider((byte) 3), new CodecFactory((byte) 5));
        provider14Wrapper = new EventWrapper(new CodecProvider((byte) 14), new CodecFactory((byte) 13));
        provider16Wrapper = new EventWrapper(new CodecProvider((byte) 16), new CodecFactory((byte) 14));
        provider17Wrapper = new EventWrapper(new CodecProvider((byte) 17), new ConverterDispatcher((byte) 14));
        source18Wrapper = new EventWrapper(new CodecSource((byte) 18), new ConverterDispatcher((byte) 16));
        source19Wrapper = new EventWrapper(new CodecSource((byte) 19), new ConverterDispatcher((byte) 17));
        source20Wrapper = new EventWrapper(new CodecSource((byte) 20), new ConverterDispatcher((byte) 18));
        source21Wrapper = new EventWrapper(new CodecSource((byte) 21), new ConverterDispatcher((byte) 19));
        source23Wrapper = new EventWrapper(new CodecSource((byte) 23), new ConverterDispatcher((byte) 20));
        new EventWrapper(new CodecSource((byte) 25), new ConverterDispatcher((byte) 21));
        source26Wrapper = new EventWrapper(new CodecSource((byte) 26), new ConverterDispatcher((byte) 22));
        // The PairedTransform fields use the same constructor shape as the wrappers: a first
        // component followed by a second component.
        defaultTransform = new PairedTransform(PrimaryCodec.DEFAULT, SecondaryCodec.DEFAULT);
        source27Transform = new PairedTransform(new CodecSource((byte) 27), new ConverterDispatcher((byte) 23));
        source28Transform = new PairedTransform(new CodecSource((byte) 28), new ConverterDispatcher((byte) 25));
        source29Transform = new PairedTransform(new CodecSource((byte) 29), new ConverterDispatcher((byte) 26));
        provider0Wrapper = new EventWrapper(new CodecProvider((byte) 0), new ConverterDispatcher((byte) 28));
        provider1Wrapper = new EventWrapper(new CodecProvider((byte) 1), new ConverterDispatcher((byte) 29));
        // Within this group the CodecFactory bytes 0, 1 and 2 follow the CodecProvider bytes 2, 4
        // and 5. The pairing cannot be derived from either number alone.
        provider2Transform = new PairedTransform(new CodecProvider((byte) 2), new CodecFactory((byte) 0));
        provider4Transform = new PairedTransform(new CodecProvider((byte) 4), new CodecFactory((byte) 1));
        provider5Transform = new PairedTransform(new CodecProvider((byte) 5), new CodecFactory((byte) 2));
        provider7Wrapper = new EventWrapper(new CodecProvider((byte) 7), new CodecFactory((byte) 3));
        provider8Wrapper = new EventWrapper(new CodecProvider((byte) 8), new CodecFactory((byte) 4));
        provider9Wrapper = new EventWrapper(new CodecProvider((byte) 9), new CodecFactory((byte) 6));
        provider10Transform = new PairedTransform(new CodecProvider((byte) 10), new CodecFactory((byte) 7));
        provider11Transform = new PairedTransform(new CodecProvider((byte) 11), new CodecFactory((byte) 8));
        provider12Transform = new PairedTransform(new CodecProvider((byte) 12), new CodecFactory((byte) 10));
    }
    // Encodes a non-null value; a null value or a null result yields Boolean.FALSE.
    public static final Object encodeOrFalse(Object obj, ValueCodec valueCodec, CodecContext context2) {
        // The null test on the value comes first, so the codec is never asked to encode null.
        if (obj != null) {
            Object encode = valueCodec.encode(context2, obj);
            // A null from the codec is treated like a null input and falls through to the same
            // fallback.
            if (encode != null) {
                return encode;
            }
        }
        return Boolean.FALSE;
    }
}
