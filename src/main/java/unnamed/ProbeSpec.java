package unnamed;

/** One probe to run: the target that TunnelCallable fetches on each route. */
public class ProbeSpec {
    public final String target;

    public ProbeSpec(String target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProbeSpec && target.equals(((ProbeSpec) other).target));
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }

    @Override
    public String toString() {
        return "ProbeSpec(target=" + target + ')';
    }
}
