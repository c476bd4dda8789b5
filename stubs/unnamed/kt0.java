// Stand-in for androidx.compose.animation.core.KeyframeEntity (scrambled name kt0): a keyframe's value and easing.
package unnamed;

public final class kt0 {
    public final Object value;
    public final Object easing;

    public kt0(Object value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}
