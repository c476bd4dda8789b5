// Stand-in for androidx.compose.ui.node.OwnerSnapshotObserver (R8 name fk1; SnapshotObserver is the same class under its scrambled name).
package unnamed;

/** The owner's observer of state reads; a is its SnapshotStateObserver. */
public final class fk1 {
    public final SnapshotObserver.Applier a = new SnapshotObserver().applier;
}
