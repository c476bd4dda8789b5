// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (scrambled name ic2).
package unnamed;

/** Decides whether two values of a state count as the same; also usable as an EqualityPolicy. */
public interface ic2 extends EqualityPolicy {
    boolean equivalent(Object a, Object b);

    @Override
    default boolean areEqual(Object a, Object b) {
        return equivalent(a, b);
    }
}
