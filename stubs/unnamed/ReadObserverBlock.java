// Stand-in for the snapshot factory lambda of GlobalSnapshot.takeNestedSnapshot(readObserver) (scrambled name ReadObserverBlock).
package unnamed;

/** kind 0: { invalid -> ReadonlySnapshot(nextSnapshotId++, invalid, readObserver) }. */
public final class ReadObserverBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ActionType readObserver;
    public final int kind;

    public ReadObserverBlock(ActionType readObserver, int kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        return new bw1(SnapshotHelpers.nextId(), (IdSet) invalid, readObserver);
    }
}
