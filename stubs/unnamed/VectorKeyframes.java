// Stand-in for androidx.compose.animation.core.VectorizedKeyframesSpec (scrambled name VectorKeyframes).
package unnamed;

/**
 * The keyframes of a KeyframesSpec in vector form: sorted times in milliseconds (always holding 0
 * and the duration), the keyframe at each time, the duration and the easing used between keyframes
 * that name none. Like the other animation stand-ins it does not animate, so nothing reads them yet.
 */
public final class VectorKeyframes {
    public final IntArrayBuilder timestamps;
    /** VectorKeyframeInfo under each time. */
    public final IntObjectTable keyframes;
    public final int durationMillis;
    public final d80 defaultEasing;

    public VectorKeyframes(IntArrayBuilder timestamps, IntObjectTable keyframes, int durationMillis, d80 defaultEasing) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.defaultEasing = defaultEasing;
    }
}
