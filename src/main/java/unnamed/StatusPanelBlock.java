/*
 * Re-runs MiscUtils.StatusPanel with the arguments captured at construction and the composer it is
 * invoked with, so the panel can be drawn again on restart.
 */
package unnamed;

import kotlin.Unit;

/** The restart lambda of MiscUtils.StatusPanel: calls it again with its captured arguments. */
public final class StatusPanelBlock implements BinaryOperator {
    public final int mode;
    public final SlotContent header;
    public final ComputedValue content;
    public final SlotContent footer;
    public final SlotContent overlay;
    public final SurfaceColors colors;
    public final ComputedValue body;
    public final int changed;

    public StatusPanelBlock(int mode, SlotContent header, ComputedValue content, SlotContent footer, SlotContent overlay,
            SurfaceColors colors, ComputedValue body, int changed) {
        this.mode = mode;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.overlay = overlay;
        this.colors = colors;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The captured changed mask, with its lowest bit set, goes through
        // BitUtils.updateChangedFlags before the call; the changedFlags argument is never read, so
        // every restart uses the captured mask.
        MiscUtils.StatusPanel(this.mode, this.header, this.content, this.footer, this.overlay, this.colors, this.body,
                (SlotComposer) composer, BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
