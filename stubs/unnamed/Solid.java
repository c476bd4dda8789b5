// Stand-in for androidx.compose.ui.text.style.BrushStyle (scrambled name Solid).
package unnamed;

/** A text foreground painted by a shader brush at an alpha; it has no single colour. */
public final class Solid implements TextForeground {
    public final Gradient shader;
    public final float alpha;

    public Solid(Gradient shader, float alpha) {
        this.shader = shader;
        this.alpha = alpha;
    }

    /** Color.Unspecified: a brush has no colour. */
    @Override
    public long color() {
        return ButtonStyle.UNSPECIFIED;
    }
}
