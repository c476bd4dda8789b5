package unnamed;

/**
 * A parameterless function per kind; kind 0 gives the route (a RouteTarget) that an API client's
 * requests travel, for the diagnostic events recorded about them.
 */
public final class PriorityWrapper implements ClickAction {
    public final int kind;
    public final Object value;

    public PriorityWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (RouteTarget) this.value;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
