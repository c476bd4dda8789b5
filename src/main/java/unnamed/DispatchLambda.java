package unnamed;

/**
 * One-argument lambdas told apart by kind. Written here: 17, whether a package has a group in the
 * captured ProxyConfig (the config builder's check of the auto-route groups). Other shapes of this
 * name (ComposeLambda's measure scope) are for their owners to add.
 */
public final class DispatchLambda implements ActivityLog {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // ---- the pager's measure scope (LazyLayoutMeasureScopeImpl, ComposeLambda kind 9) ----

    /** The measure scope of a pass; the item factory is not kept (nothing reads it back). */
    public DispatchLambda(ComputedCache itemFactory, ContentScope scope) {
        this.kind = -1;
        this.captured = scope;
    }

    /**
     * Keeps the item at index composed though it is not visible (cache window). The stand-in
     * composes no items ahead of time, so there is nothing to keep.
     */
    public void keepItem(int index) {
    }

    /** Density.roundToPx through the measure scope. */
    public int roundToPx(float dp) {
        return ((ContentScope) captured).roundToPx(dp);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17:
                return ((ProxyConfig) captured).groups.contains(new RoutingRule((String) value));
            default:
                throw new UnsupportedOperationException("DispatchLambda kind " + kind + " is not written");
        }
    }
}
