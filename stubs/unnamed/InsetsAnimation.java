// Stand-in for androidx.core.view.WindowInsetsAnimationCompat (named so by us: the callers name it
// ViewState, which is a text layout class elsewhere).
package unnamed;

import android.view.animation.Interpolator;

/** One insets animation: the types it moves, its timing and how far it has run (fraction). */
public final class InsetsAnimation {
    /** The implementation (Impl21 keeps its state in the same object). */
    public final InsetsAnimation impl = this;
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    private float fraction;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getFraction() {
        return fraction;
    }

    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }
}
