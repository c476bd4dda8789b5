// Stand-in for a value class wrapping a long, as SuspendAction label 28 unboxes it (scrambled name ProbeToken).
package unnamed;

public final class ProbeToken {
    public final long value;

    public ProbeToken(long value) {
        this.value = value;
    }
}
