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
