// Stand-in for the value-with-offset result TimedSource.next returns (scrambled name TimedValue).
package unnamed;

/** A value produced at one step of a timed source. */
public final class TimedValue {
    public final long value;

    public TimedValue(long value) {
        this.value = value;
    }
}
