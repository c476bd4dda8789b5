// Stand-in for androidx.compose.animation.core's easing holder (scrambled name e80); b is LinearEasing.
package unnamed;

public final class e80 {
    /** LinearEasing: the fraction unchanged. */
    public static final Linear b = new Linear();

    private e80() {
    }

    /** An easing that returns its input (an Easing, d80, as keyframes carry it). */
    public static final class Linear implements EasingCurve, d80 {
        public float transform(float fraction) {
            return fraction;
        }
    }
}
