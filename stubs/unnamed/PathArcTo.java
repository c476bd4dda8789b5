// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo (scrambled name PathArcTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class PathArcTo {
    /**
     * Unlike the Compose ArcTo, this class has no PathNode superclass, so it carries none of the
     * isCurve or isQuad flags that PathNode holds.
     */
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public PathArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathArcTo)) {
            return false;
        }
        PathArcTo o = (PathArcTo) other;
        return Float.compare(horizontalEllipseRadius, o.horizontalEllipseRadius) == 0 && Float.compare(verticalEllipseRadius, o.verticalEllipseRadius) == 0 && Float.compare(theta, o.theta) == 0 && isMoreThanHalf == o.isMoreThanHalf && isPositiveArc == o.isPositiveArc && Float.compare(arcStartX, o.arcStartX) == 0 && Float.compare(arcStartY, o.arcStartY) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(horizontalEllipseRadius);
        h = h * 31 + Float.hashCode(verticalEllipseRadius);
        h = h * 31 + Float.hashCode(theta);
        h = h * 31 + Boolean.hashCode(isMoreThanHalf);
        h = h * 31 + Boolean.hashCode(isPositiveArc);
        h = h * 31 + Float.hashCode(arcStartX);
        h = h * 31 + Float.hashCode(arcStartY);
        return h;
    }

    @Override
    public String toString() {
        return "ArcTo(" + "horizontalEllipseRadius=" + horizontalEllipseRadius + ", " + "verticalEllipseRadius=" + verticalEllipseRadius + ", " + "theta=" + theta + ", " + "isMoreThanHalf=" + isMoreThanHalf + ", " + "isPositiveArc=" + isPositiveArc + ", " + "arcStartX=" + arcStartX + ", " + "arcStartY=" + arcStartY + ")";
    }
}
