package unnamed;

import kotlin.Unit;

/**
 * The content of GlowKt.drawGlow's box (kind 0): a layout node with the glow's content modifier.
 * Not in the source: the body of this composable; glowAlpha (a packed value, unspecified by
 * default) has nothing to show in the stand-in views, so only the modifier is used.
 */
public final class GlowContent implements yg0 {
    public final int kind;
    public final long glowAlpha;
    public final Composer2 contentModifier;

    public GlowContent(int kind, long glowAlpha, Composer2 contentModifier) {
        this.kind = kind;
        this.glowAlpha = glowAlpha;
        this.contentModifier = contentModifier;
    }

    @Override
    public Object f(Object composer, Object changed) {
        Containers.box(this.contentModifier, null, (SlotComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
