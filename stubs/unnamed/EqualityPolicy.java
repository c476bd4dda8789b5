// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (scrambled name EqualityPolicy).
package unnamed;

/** Decides whether a state's new value counts as the same as its old one. */
public interface EqualityPolicy {
    boolean areEqual(Object a, Object b);
}
