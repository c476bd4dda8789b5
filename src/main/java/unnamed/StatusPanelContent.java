/*
 * Composable callback that captures a status panel's variant, slots and style. It draws the panel
 * through MiscUtils.StatusPanel when the composer allows and skips its group otherwise.
 */
package unnamed;

public final class StatusPanelContent implements BinaryOperator {

    public final int variant;
    public final TwoArgFunction header;
    public final PanelSlot leadingSlot;
    public final TwoArgFunction body;
    public final TwoArgFunction footer;
    public final StatusStyle style;
    public final PanelSlot trailingSlot;

    public StatusPanelContent(
        int variant,
        TwoArgFunction header,
        PanelSlot leadingSlot,
        TwoArgFunction body,
        TwoArgFunction footer,
        StatusStyle style,
        PanelSlot trailingSlot
    ) {
        this.variant = variant;
        this.header = header;
        this.leadingSlot = leadingSlot;
        this.body = body;
        this.footer = footer;
        this.style = style;
        this.trailingSlot = trailingSlot;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer composer2 = (UiComposer) composer;
        int flags2 = ((Number) flags).intValue();
        // The low flag bit and whether the two low bits differ from 2 decide execution: flags 2
        // gives (0, false) and flags 3 gives (1, true).
        if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            // Forwards every captured value unchanged and passes 0 as the final flags argument.
            MiscUtils.StatusPanel(this.variant, this.header, this.leadingSlot, this.body, this.footer, this.style, this.trailingSlot, composer2, 0);
        } else {
            composer2.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }
}
