// Stand-in for a boxed androidx.compose.ui.graphics.Color as a composition local holds it (scrambled name ButtonWrapper; GlowKt).
package unnamed;

/** A colour value, packed as Compose packs it. */
public final class ButtonWrapper {
    public final long color;

    public ButtonWrapper(long color) {
        this.color = color;
    }
}
