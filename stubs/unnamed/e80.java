// Stand-in for androidx.compose.animation.core's easing holder (scrambled name e80); b is LinearEasing.
package unnamed;

public final class e80 {
    /** LinearEasing: the fraction unchanged. */
    public static final EasingCurve b = new Linear();

    private e80() {
    }

    /** An easing that returns its input. */
    public static final class Linear implements EasingCurve {
        public float transform(float fraction) {
            return fraction;
        }
    }
}
