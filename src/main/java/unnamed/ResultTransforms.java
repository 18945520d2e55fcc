package unnamed;

public abstract class ResultTransforms {
    public static final wp codec = new wp(new tm0((byte) 25));

    /**
     * Adds a fresh eb1 to the given modifier on every call.
     */
    public static final i21 wrap(i21 modifier) {
        return modifier.c(new eb1());
    }
}
