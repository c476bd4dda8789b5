package unnamed;

/** Saver save functions. Kind 12: ScrollableController (ScrollState) saves its value. */
public final class SaveAction implements yg0 {
    public final int kind;

    public SaveAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object value) {
        if (kind != 12) {
            // Not in the source: only kind 12 is constructed in the tree.
            throw new IllegalStateException("SaveAction kind " + kind);
        }
        return ((ScrollableController) value).value.getIntValue();
    }
}
