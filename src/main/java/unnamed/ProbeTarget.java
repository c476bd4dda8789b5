package unnamed;

/** One candidate of a route-learning plan: its key (the candidate id) and value (the host to probe). */
public final class ProbeTarget {
    public final String key;
    public final String value;

    public ProbeTarget(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
