package unnamed;

/**
 * A route change the router asks of the engine for one host (a {@link Delete}): test gives
 * Boolean.TRUE when the change was applied.
 */
public interface RouteCheck<P, R> extends Predicate<P, R> {
}
