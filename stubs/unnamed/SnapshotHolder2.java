// Stand-in for androidx.compose.runtime.CompositionErrorContextImpl (scrambled name SnapshotHolder2).
package unnamed;

/** The composer whose slots are searched when an error names a value of its composition. */
public final class SnapshotHolder2 {
    public final Composer composer;

    public SnapshotHolder2(Composer composer) {
        this.composer = composer;
    }
}
