// Stand-in for the wrapping lambda of takeNewSnapshot in androidx.compose.runtime.snapshots (scrambled name SnapshotBlock).
package unnamed;

/** kind 1: { invalid -> val s = factory(invalid); openSnapshots += s.id; s }. */
public final class SnapshotBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1<Object, Object> factory;
    public final int kind;

    @SuppressWarnings("unchecked")
    public SnapshotBlock(Object factory, int kind) {
        this.factory = (kotlin.jvm.functions.Function1<Object, Object>) factory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        StateSnapshot snapshot = (StateSnapshot) factory.invoke(invalid);
        synchronized (SnapshotHelpers.lock) {
            SnapshotHelpers.open(snapshot.snapshotId);
        }
        return snapshot;
    }
}
