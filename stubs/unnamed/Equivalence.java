// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy as WindowBoundsProvider implements it (scrambled name Equivalence; the policy hub is ic2).
package unnamed;

/** A mutation policy under another name: equivalent(a, b) decides whether a write is a change. */
public interface Equivalence extends ic2 {
}
