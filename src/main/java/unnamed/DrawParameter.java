package unnamed;

/**
 * A value captured for a draw block, told apart by kind. Kind 5 (TimedActionLambda kind 0): the
 * colour, packed as a Compose Color, that the cached glow image is drawn with.
 */
public final class DrawParameter {
    public final int kind;
    public final long value;

    public DrawParameter(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
}
