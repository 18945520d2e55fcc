// Stand-in for Compose foundation's RoundedCornerShape factory.
package unnamed;

/** RoundedCornerShape(radius): a shape with all corners rounded by radius dp. */
public final class CornerShapes implements Shape {
    public final float radius;

    public CornerShapes(float radius) {
        this.radius = radius;
    }

    public static Shape rounded(float radius) {
        return new CornerShapes(radius);
    }

    @Override
    public float cornerRadiusDp() {
        return radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerShapes c && c.radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
