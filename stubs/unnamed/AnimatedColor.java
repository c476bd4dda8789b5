// Stand-in for androidx.compose.animation.core.Animatable<Color, AnimationVector4D> (scrambled name AnimatedColor).
package unnamed;

/**
 * A colour that moves towards its target. The stand-ins draw no animation frames: a new target is
 * taken at once (snapTo), so the value read is always the latest target.
 */
public final class AnimatedColor {
    public final ColorSpaceRef colorSpace;
    /** The visibility threshold passed by the caller (kept; no frames are run to compare it with). */
    public final ColorValue visibilityThreshold;
    /** The animation's state: its current value, read by the draw lambda (FocusProvider kind 2). */
    public final Handle c;

    /** Animatable(initialValue, typeConverter(colorSpace), visibilityThreshold, label; defaults mask). */
    public AnimatedColor(ColorValue initialValue, ColorSpaceRef colorSpace, ColorValue visibilityThreshold, int defaults) {
        this.colorSpace = colorSpace;
        this.visibilityThreshold = visibilityThreshold;
        this.c = new Handle(initialValue);
    }

    /** value */
    public ColorValue getValue() {
        return (ColorValue) c.state.getValue();
    }

    /** snapTo / animateTo without frames: the value becomes target. */
    public void snapTo(ColorValue target) {
        c.state.setValue(target);
    }

    /** The observable current value (AnimationState). */
    public static final class Handle implements FocusHandle {
        public final SnapshotValue state;

        Handle(ColorValue initialValue) {
            this.state = MapUtil.M(initialValue);
        }

        public ColorValue getValue() {
            return (ColorValue) state.getValue();
        }
    }
}
