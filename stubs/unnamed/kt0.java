// Stand-in for androidx.compose.animation.core.KeyframeEntity (scrambled name kt0): a keyframe's value and easing.
package unnamed;

public final class kt0 {
    public final Object value;
    /** The easing from this keyframe on. */
    public d80 key;

    public kt0(Object value, d80 easing) {
        this.value = value;
        this.key = easing;
    }
}
