// Stand-in for the default specs of androidx.compose.animation's EnterExitTransition (DefaultSizeAnimationSpec, DefaultOffsetAnimationSpec).
package unnamed;

public final class TransitionDefaults {
    /** DefaultSizeAnimationSpec: spring(stiffness = StiffnessMediumLow (400), visibilityThreshold = IntSize(1, 1)). */
    public static final TransitionSpec NoneTransition = new hd2(1.0f, 400.0f, new Equality(4294967297L));
    /** DefaultOffsetAnimationSpec: spring(stiffness = StiffnessMediumLow (400), visibilityThreshold = IntOffset(1, 1)). */
    public static final TransitionSpec DefaultTransition = new hd2(1.0f, 400.0f, new ip0(4294967297L));

    private TransitionDefaults() {
    }
}
