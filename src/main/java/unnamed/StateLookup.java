/*
 * Resolves a Shape for a SlotKind from the ShapeScale that the composer provides under STATE_KEY.
 * That key is created once, when the class loads.
 */
package unnamed;

public abstract class StateLookup {
    public static final CompositionKey STATE_KEY;

    static {
        final KeyFactory createStateLookupKey = new KeyFactory((byte) 9);
        STATE_KEY = new CompositionKey(createStateLookupKey);
    }

    public static final Shape pickSlot(SlotKind slot, ComposerImpl composer) {
        ShapeScale token = (ShapeScale) composer.consume(StateLookup.STATE_KEY);

        // Ordinals 3, 5 and 11 wrap the middle, start and end shapes through wrapAxis. Ordinals 8
        // and 10 combine the end shape with NONE insets in different argument positions. Ordinals
        // 6 and 13 return constants that ignore the token, and any ordinal above 14 reaches
        // throwInternalError.
        switch (slot.ordinal()) {
            case 0:
                return token.top;
            case 1:
                return token.middle;
            case 2:
                return token.bottom;
            case 3:
                Shape lowerValue5 = wrapAxis(token.middle);
                return lowerValue5;
            case 4:
                return token.start;
            case 5:
                Shape lowerValue7 = wrapAxis(token.start);
                return lowerValue7;
            case 6:
                return Shapes.EMPTY;
            case 7:
                return token.end;
            case 8:
                EdgeInsets none = Spacing.NONE;
                return ShapeOps.combine(token.end, none, null, null, none, 6);
            case 9:
                return token.fill;
            case 10:
                EdgeInsets noneInset = Spacing.NONE;
                return ShapeOps.combine(token.end, null, noneInset, noneInset, null, 9);
            case 11:
                return wrapAxis(token.end);
            case 12:
                return token.corner;
            case 13:
                return CollectionUtil.DEFAULT;
            case 14:
                return token.outline;
            default:
                TransferCurve.throwInternalError();
                break;
        }

        return null;
    }

    /**
     * Combines the shape with NONE in the fourth and fifth inset arguments and with flag 3.
     */
    public static ShapeOps wrapAxis(ShapeOps shape) {
        EdgeInsets none = Spacing.NONE;
        ShapeOps combine = ShapeOps.combine(shape, null, null, none, none, 3);
        return combine;
    }
}
