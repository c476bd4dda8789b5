/*
 * Adds a mutable elapsedNanos count to c33 that callers set and read directly.
 */
package unnamed;

public final class ElapsedTiming extends c33 {
    public long elapsedNanos;
}
