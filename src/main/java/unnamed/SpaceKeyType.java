/*
 * One shared instance marks the space bar; toString returns the fixed name Space.
 */
package unnamed;

/** The space bar ("t": "space"). */
public final class SpaceKeyType implements KeyType {
    public static final SpaceKeyType INSTANCE = new SpaceKeyType();

    private SpaceKeyType() {
    }

    @Override
    public String toString() {
        return "Space";
    }
}
