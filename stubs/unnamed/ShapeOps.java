// Stand-in for Compose foundation's RoundedCornerShape with per-corner sizes and copy().
package unnamed;

/** A rounded-corner shape; corners are sizes (EdgeInsets.left used as the dp radius). */
public final class ShapeOps implements Shape {
    public final EdgeInsets topStart;
    public final EdgeInsets topEnd;
    public final EdgeInsets bottomEnd;
    public final EdgeInsets bottomStart;

    public ShapeOps(EdgeInsets topStart, EdgeInsets topEnd, EdgeInsets bottomEnd, EdgeInsets bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** copy(topStart, topEnd, bottomEnd, bottomStart): mask bit i set keeps corner i of the shape. */
    public static ShapeOps combine(ShapeOps shape, EdgeInsets topStart, EdgeInsets topEnd, EdgeInsets bottomEnd, EdgeInsets bottomStart, int mask) {
        return new ShapeOps((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public float cornerRadiusDp() {
        return topStart == null ? 0.0F : topStart.left;
    }
}
