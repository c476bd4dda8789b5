// Stand-in for the lazy-layout item snapshot DispatchingAction 16 reads (scrambled name Snapshot;
// no caller constructs that kind): the builder holding the item intervals.
package unnamed;

/** The item intervals (ArrayBuilder whose factory is the interval ChunkList and size the count). */
public final class Snapshot {
    public final ArrayBuilder builder;

    public Snapshot(ArrayBuilder builder) {
        this.builder = builder;
    }
}
