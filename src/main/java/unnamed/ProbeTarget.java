package unnamed;

/**
 * One candidate of a route-learning plan: its key (the candidate id) and value (the host to probe).
 * As a ProbeSpec its target is the value, which TunnelCallable fetches on each route.
 */
public final class ProbeTarget extends ProbeSpec {
    public final String key;
    public final String value;

    public ProbeTarget(String key, String value) {
        super(value);
        this.key = key;
        this.value = value;
    }
}
