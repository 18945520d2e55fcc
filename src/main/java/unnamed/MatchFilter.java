package unnamed;

/**
 * One-argument functions by kind. 0-8 are Compose's vector conversions (Converter pairs in
 * ComposeHelpers; 8 is also FlowFactory.DEFAULT_FILTER): 0/1 Offset (two floats packed in a long)
 * to and from a 2D vector, 2/3 IntOffset and 4/5 IntSize (two ints packed in a long) to and from
 * a 2D vector, 6/7 FloatRect to and from a 4D vector, 8 a vector's first component. 11: a layout's
 * key-offset statistics (none by default); 12: a Hangul word's initial consonants (null for other
 * text); 13: a WordMatch's predecessor.
 */
public final class MatchFilter implements UnaryFunction {
    private static final String CHOSEONG = "\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e";
    public final byte kind;

    public MatchFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                long packed = (Long) value;
                return new Coordinate2D(Float.intBitsToFloat((int) (packed >>> 32)), Float.intBitsToFloat((int) packed));
            }
            case 1: {
                Coordinate v = (Coordinate) value;
                return ((long) Float.floatToRawIntBits(v.get(0)) << 32) | (Float.floatToRawIntBits(v.get(1)) & 0xffffffffL);
            }
            case 2:
            case 4: {
                long packed = (Long) value;
                return new Coordinate2D((int) (packed >> 32), (int) packed);
            }
            case 3:
            case 5: {
                Coordinate v = (Coordinate) value;
                return ((long) Math.round(v.get(0)) << 32) | (Math.round(v.get(1)) & 0xffffffffL);
            }
            case 6: {
                FloatRect rect = (FloatRect) value;
                Coordinate v = new Coordinate(4);
                v.set(rect.left, 0);
                v.set(rect.top, 1);
                v.set(rect.right, 2);
                v.set(rect.bottom, 3);
                return v;
            }
            case 7: {
                Coordinate v = (Coordinate) value;
                return new FloatRect(v.get(0), v.get(1), v.get(2), v.get(3));
            }
            case 8:
                return ((Coordinate) value).get(0);
            case 11:
                return EmptyMap.INSTANCE;
            case 12: {
                String word = (String) value;
                StringBuilder key = new StringBuilder(word.length());
                for (int i = 0; i < word.length(); i++) {
                    char c = word.charAt(i);
                    if (c < '\uac00' || c > '\ud7a3') {
                        return null;
                    }
                    key.append(CHOSEONG.charAt((c - 0xac00) / 588));
                }
                return key.toString();
            }
            case 13:
                return ((WordMatch) value).previous;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
