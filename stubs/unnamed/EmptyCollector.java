// Stand-in for a library collector that keeps nothing (JsonValidator.EMPTY_PAIR; not served here).
// Scrambled name EmptyCollector. Only its constructor is called.
package unnamed;

/** Collects nothing. */
public final class EmptyCollector {
}
