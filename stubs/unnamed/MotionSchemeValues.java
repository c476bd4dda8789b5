// Stand-in for androidx.compose.material3.MotionScheme (scrambled name MotionSchemeValues).
package unnamed;

/**
 * The motion scheme (the value of LocalMotionScheme) and the standard scheme's specs. The stand-in
 * does not animate, so a spec only names its spring.
 */
public final class MotionSchemeValues implements SurfaceSpec {
    public static final AnimationSpecValue defaultSpatialSpec = spring("spring(dampingRatio=0.9, stiffness=700)");
    public static final AnimationSpecValue fastSpatialSpec = spring("spring(dampingRatio=0.9, stiffness=1400)");
    public static final AnimationSpecValue slowSpatialSpec = spring("spring(dampingRatio=0.9, stiffness=300)");
    public static final AnimationSpecValue defaultEffectsSpec = spring("spring(dampingRatio=1.0, stiffness=1600)");
    public static final AnimationSpecValue fastEffectsSpec = spring("spring(dampingRatio=1.0, stiffness=3800)");
    public static final AnimationSpecValue slowEffectsSpec = spring("spring(dampingRatio=1.0, stiffness=800)");

    /** MotionScheme.standardMotionScheme(). */
    public static final MotionSchemeValues STANDARD = new MotionSchemeValues();

    private static AnimationSpecValue spring(final String description) {
        return new AnimationSpecValue() {
            @Override
            public String toString() {
                return description;
            }
        };
    }
}
