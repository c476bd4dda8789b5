// Stand-in for androidx.compose.runtime.snapshots.StateObject as DependencyTracker names it (scrambled name StateEntry).
package unnamed;

/** An object whose value the snapshot system tracks (a state). */
public interface StateEntry {
}
