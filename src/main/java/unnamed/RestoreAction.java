package unnamed;

/** Saver restore functions. Kind 28: a ScrollableController (ScrollState) from its saved value. */
public final class RestoreAction implements ug0 {
    public final int kind;

    public RestoreAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object saved) {
        if (kind != 28) {
            // Not in the source: only kind 28 is constructed in the tree.
            throw new IllegalStateException("RestoreAction kind " + kind);
        }
        return new ScrollableController(((Number) saved).intValue());
    }
}
