/*
 * Immutable path node holding two relative offset pairs, with value equality, hashing and a string
 * form over all four floats. equals uses Float.compare, so NaN equals NaN and 0.0 differs from
 * -0.0, which matches the Float.hashCode values used in hashCode.
 */
package unnamed;

/**
 * Carries four offsets, kept as given; super(1) passes a fixed value to PathNode.
 */
public final class RelativeQuadTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeQuadTo)) return false;
        RelativeQuadTo other = (RelativeQuadTo) obj;
        if (Float.compare(this.dx1, other.dx1) != 0) return false;
        if (Float.compare(this.dy1, other.dy1) != 0) return false;
        if (Float.compare(this.dx2, other.dx2) != 0) return false;
        return Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash chains with multiplier 31: it starts from dx1's hash times 31, folds in dy1 and
        // dx2 through CommonUtils.addFloatHash, then adds dy2's hash without a final multiply.
        int result = Float.hashCode(this.dx1) * 31;
        result = CommonUtils.addFloatHash(this.dy1, result, 31);
        result = CommonUtils.addFloatHash(this.dx2, result, 31);
        return Float.hashCode(this.dy2) + result;
    }

    @Override
    public final String toString() {
        // buildFloatPair starts the builder with dx1, dy1 and the ", dx2=" label; the remaining
        // fields are appended after it.
        StringBuilder sb = CommonUtils.buildFloatPair("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(")");
        return sb.toString();
    }
}
