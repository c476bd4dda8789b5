// Stand-in for a small Function0 lambda class of the animation runtime (scrambled name FocusProvider).
package unnamed;

/** Kind 2: { animation state's value } (the current colour of AnimatedColor, read when drawing). */
public final class FocusProvider implements ClickAction {
    public final Object target;
    public final int kind;

    public FocusProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown provider kind " + kind);
        }
        return ((AnimatedColor.Handle) target).getValue();
    }
}
