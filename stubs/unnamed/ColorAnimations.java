// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState (scrambled name ColorAnimations).
package unnamed;

/** No animation: the state holds the target colour (a ButtonStyle, the Color value class). */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static State animateColor(long target, FloatSpec spec, Composer composer) {
        ButtonStyle value = new ButtonStyle(target);
        return () -> value;
    }
}
