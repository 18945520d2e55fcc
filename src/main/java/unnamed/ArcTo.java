/*
 * Immutable value describing one arc segment: two ellipse radii, a rotation angle theta, two flags
 * that choose which of the possible arcs is drawn, and a point given as arcStartX and arcStartY.
 * Equality, hashing and the text form all use the same seven fields, so two instances built from
 * identical arguments can stand in for each other as map keys.
 */
package unnamed;

public final class ArcTo extends FlagsBase {
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        // Float.compare is used instead of == so that two NaN values count as equal and 0.0f and
        // -0.0f count as different, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, arcTo.theta) == 0 && this.isMoreThanHalf == arcTo.isMoreThanHalf && this.isPositiveArc == arcTo.isPositiveArc && Float.compare(this.arcStartX, arcTo.arcStartX) == 0 && Float.compare(this.arcStartY, arcTo.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds each field that equals compares into one running hash with multiplier 31, starting
        // from horizontalEllipseRadius; because the same fields feed both methods, equal arcs
        // produce equal hashes.
        return Float.hashCode(this.arcStartY) + CommonUtils.hashFloat(this.arcStartX, CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashFloat(this.theta, CommonUtils.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // buildFloatPair starts the text with the two labelled radii and leaves the builder ending
        // in the theta label, so the appends below only add the remaining values and labels.
        StringBuilder builder = CommonUtils.buildFloatPair("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartX=");
        builder.append(this.arcStartX);
        builder.append(", arcStartY=");
        builder.append(this.arcStartY);
        builder.append(")");
        return builder.toString();
    }
}
