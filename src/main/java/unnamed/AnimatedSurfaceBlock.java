/*
 * Holds the arguments of one AnimatedSurface call, eleven values captured at construction, and
 * replays that call when invoked with a composer; the value it returns is always Unit.
 */
package unnamed;

import kotlin.Unit;

/** The restart lambda of MiscUtils.AnimatedSurface: calls it again with its captured arguments. */
public final class AnimatedSurfaceBlock implements BinaryOperator {
    public final Composer2 modifier;
    public final SlotContent header;
    public final ComputedValue content;
    public final SlotContent footer;
    public final SlotContent overlay;
    public final int mode;
    public final long backgroundColor;
    public final long foregroundColor;
    public final SurfaceColors colors;
    public final ComputedValue body;
    public final int changed;

    /**
     * Only stores its arguments; invoke passes them back in this same order.
     */
    public AnimatedSurfaceBlock(Composer2 modifier, SlotContent header, ComputedValue content, SlotContent footer,
            SlotContent overlay, int mode, long backgroundColor, long foregroundColor, SurfaceColors colors,
            ComputedValue body, int changed) {
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.overlay = overlay;
        this.mode = mode;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.colors = colors;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only the composer is taken from the call; the second argument is ignored. The stored
        // mask gets its lowest bit set first, so a stored 6 goes to BitUtils.updateChangedFlags as
        // 7.
        MiscUtils.AnimatedSurface(this.modifier, this.header, this.content, this.footer, this.overlay, this.mode,
                this.backgroundColor, this.foregroundColor, this.colors, this.body, (SlotComposer) composer,
                BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
