package unnamed;

/** The content of MiscUtils.AnimatedSurface's surface: the panel layout (MiscUtils.StatusPanel) of its slots. */
public final class StatusSlotContent implements BinaryOperator {
    public final int mode;
    public final SlotContent header;
    public final ComputedValue body;
    public final SlotContent footer;
    public final SlotContent overlay;
    public final SurfaceState state;
    public final ComputedValue content;

    public StatusSlotContent(int mode, SlotContent header, ComputedValue body, SlotContent footer, SlotContent overlay,
            SurfaceState state, ComputedValue content) {
        this.mode = mode;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.overlay = overlay;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MiscUtils.StatusPanel(this.mode, this.header, this.content, this.footer, this.overlay, this.state, this.body, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
