// Stand-in for androidx.compose.animation.core.SpringSpec (scrambled name hd2).
package unnamed;

/** A spring animation spec: damping ratio, stiffness and the visibility threshold. */
public final class hd2 implements TransitionSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public hd2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof hd2)) {
            return false;
        }
        hd2 o = (hd2) other;
        return o.dampingRatio == dampingRatio && o.stiffness == stiffness
                && java.util.Objects.equals(o.visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(visibilityThreshold) * 31 + Float.hashCode(dampingRatio)) * 31
                + Float.hashCode(stiffness);
    }
}
