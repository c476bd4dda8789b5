// Stand-in for the androidx.savedstate.SavedStateRegistry.AutoRecreated class that the registry
// records for recreation (scrambled name RecreationTarget).
package unnamed;

/** Recreated through its no-argument constructor. */
public final class RecreationTarget {
    public RecreationTarget() {
    }
}
