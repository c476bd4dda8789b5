// Stand-in for the pair of snapshots CallbackDispatcher 5 stores in a state (scrambled name
// SnapshotPair; no caller constructs that kind).
package unnamed;

/** The previous and the new snapshot. */
public final class SnapshotPair {
    public final Snapshot previous;
    public final Snapshot current;

    public SnapshotPair(Snapshot previous, Snapshot current) {
        this.previous = previous;
        this.current = current;
    }
}
