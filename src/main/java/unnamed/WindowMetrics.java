/*
 * Pairs window bounds with a display density. getBounds returns a new Rect copied from the stored
 * Bounds2, so changing that Rect leaves the stored bounds as they are. Equality requires the exact
 * WindowMetrics class, equal bounds and equal density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Bounds2 bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        this(new Bounds2(rect), density);
    }

    public final Rect getBounds() {
        Bounds2 bounds = this.bounds;
        bounds.getClass();
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        WindowMetrics other = (WindowMetrics) obj;
        if (!ComposeInternals.areEqual(this.bounds, other.bounds)) {
            return false;
        }
        return this.density == other.density;
    }

    @Override
    public final int hashCode() {
        // The bounds hash times 31, plus the density hash, built from the same two fields that
        // equals compares.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ObjectWrapperHelper.closeWithFloat(new StringBuilder("WindowMetrics(_bounds=").append(this.bounds).append(", density="), this.density, ')');
    }

    public WindowMetrics(Bounds2 bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
