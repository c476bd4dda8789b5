// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot as the nested snapshot (ChildCoroutine) extends it (scrambled name ScopeBase).
package unnamed;

import kotlin.Unit;

/** A mutable snapshot that can hold nested snapshots (every non-global mutable snapshot). */
public class ScopeBase extends BaseSnapshot {
    public ScopeBase(long id, IdSet invalid, ActionType readObserver, ActionType writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    /** apply(), as the nested snapshot spells it. */
    public MiscUtils complete() {
        return super.getCurrentOrThrow();
    }

    @Override
    public MiscUtils getCurrentOrThrow() {
        return complete();
    }

    /** takeNestedMutableSnapshot: a child on a new id; this snapshot then advances past it. */
    @Override
    public BaseSnapshot takeNestedSnapshot(ActionType readObserver, ActionType writeObserver) {
        long id = openChildId();
        ChildCoroutine child = new ChildCoroutine(id, invalid, merge(readObserver, this.readObserver),
                merge(writeObserver, this.writeObserver), this);
        invalidate();
        return child;
    }

    /** takeNestedSnapshot(readObserver): a read-only child on a new id. */
    @Override
    public StateSnapshot takeSnapshot(ActionType readObserver) {
        long id = openChildId();
        bw1 child = new bw1(id, invalid, merge(readObserver, this.readObserver));
        invalidate();
        return child;
    }

    /** A new open snapshot id for a child; a disposed or applied snapshot takes none. */
    private long openChildId() {
        if (disposed || cancelled) {
            throw new IllegalStateException("Cannot use a disposed or applied snapshot");
        }
        long id;
        synchronized (SnapshotHelpers.lock) {
            id = SnapshotHelpers.nextId();
            SnapshotHelpers.open(id);
        }
        return id;
    }

    /** mergedReadObserver/mergedWriteObserver: both observers see each read or write; null when neither is set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ActivityLog merge(final ActionType first, final ActionType second) {
        if (first == null && second == null) {
            return null;
        }
        return new ActivityLog() {
            @Override
            public Object invoke(Object value) {
                if (first != null) {
                    first.invoke(value);
                }
                if (second != null && second != first) {
                    second.invoke(value);
                }
                return Unit.INSTANCE;
            }
        };
    }
}
