// Stand-in for a library pair constant (JsonValidator.EMPTY_PAIR; not served here).
// Scrambled name EmptyPair. Only its constructor is called.
package unnamed;

/** A value (null for the empty one) and the collector that goes with it. */
public final class EmptyPair {
    public final Object value;
    public final EmptyCollector collector;

    public EmptyPair(Object value, EmptyCollector collector) {
        this.value = value;
        this.collector = collector;
    }
}
