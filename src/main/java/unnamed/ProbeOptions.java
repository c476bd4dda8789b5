package unnamed;

/** How a probe fetch is routed (CompatBuilder.fetchSafely); RouteMode is the one kind there is. */
public interface ProbeOptions {
}
