package unnamed;

/**
 * The router's callbacks into the engine: move one host (a {@link Delete}) to the direct overlay
 * or back to the tunnel. invoke (or test) gives Boolean.TRUE when the engine applied the change.
 * The owner that builds the router supplies them.
 */
public interface RemoveLocalhostHost<P, R> extends ActivityLog<P, R>, RouteCheck<P, R> {
    @Override
    default R test(P p) {
        return invoke(p);
    }
}
