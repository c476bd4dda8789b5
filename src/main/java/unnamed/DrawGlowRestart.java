/*
 * Keeps the arguments of one drawGlow call so that f can run the same call again with the composer
 * it is handed.
 */
package unnamed;

import kotlin.Unit;

/** The restart lambda of GlowKt.drawGlow: composes it again with the same arguments. */
public final class DrawGlowRestart implements yg0 {
    public final GlowBounds rect;
    public final Composer2 layoutDirection;
    public final long glowAlpha;
    public final int changed;

    public DrawGlowRestart(GlowBounds rect, Composer2 layoutDirection, long glowAlpha, int changed) {
        this.rect = rect;
        this.layoutDirection = layoutDirection;
        this.glowAlpha = glowAlpha;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The stored changed flags, with bit 1 set, go through BitUtils.updateChangedFlags; f's
        // own changed argument is not read.
        GlowKt.drawGlow(this.rect, this.layoutDirection, this.glowAlpha, (rh0) composer, BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
