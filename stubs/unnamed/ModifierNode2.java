// Stand-in for androidx.compose.ui.draw.PainterElement (Modifier.paint; not served here).
// Scrambled name ModifierNode2 (JsonValidator.drawRectWithBrush). The stand-in views do not draw
// painters: the element stays in the modifier chain with its values.
package unnamed;

/** Paints a painter with an alignment, content scale, alpha and colour filter. */
public final class ModifierNode2 implements Composer2 {
    public final ProbeTarget painter;
    public final Alignment alignment;
    public final NullSentinel contentScale;
    public final float alpha;
    public final BrushHolder colorFilter;

    public ModifierNode2(ProbeTarget painter, Alignment alignment, NullSentinel contentScale, float alpha, BrushHolder colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }
}
