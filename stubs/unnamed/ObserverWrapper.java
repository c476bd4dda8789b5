// Stand-in for the snapshot factory lambda of GlobalSnapshot.takeNestedMutableSnapshot (scrambled name ObserverWrapper).
package unnamed;

/** kind 2: { invalid -> MutableSnapshot(nextSnapshotId++, invalid, readObserver, writeObserver) }. */
public final class ObserverWrapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final ActionType readObserver;
    public final ActionType writeObserver;

    public ObserverWrapper(int kind, ActionType readObserver, ActionType writeObserver) {
        this.kind = kind;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public Object invoke(Object invalid) {
        return new ScopeBase(SnapshotHelpers.nextId(), (IdSet) invalid, readObserver, writeObserver);
    }
}
