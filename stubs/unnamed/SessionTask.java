// Stand-in for the ripple node of androidx.compose.material.ripple.createRippleModifierNode (scrambled name SessionTask).
package unnamed;

/**
 * The ripple node a themed ripple node delegates to: what it follows (interactions), whether it is
 * bounded, its radius, and its colour and alpha functions. The stand-in draws no ripples.
 */
public final class SessionTask extends LayoutModifierNode {
    public final Settings interactionSource;
    public final boolean bounded;
    public final float radius;
    public final SessionCallback color;
    public final ClickAction rippleAlpha;

    public SessionTask(Settings interactionSource, boolean bounded, float radius, SessionCallback color, ClickAction rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
