// Stand-in for androidx.compose.animation.core.FloatSpringSpec (scrambled name SpringComponent).
package unnamed;

/** A spring for one vector component: damping ratio, stiffness and the visibility threshold. */
public final class SpringComponent implements ComponentSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringComponent(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
