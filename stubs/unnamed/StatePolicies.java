// Stand-in for androidx.compose.runtime's StructuralEqualityPolicy as DependencyTracker reads it
// (scrambled name StatePolicies; THIRTEEN is the R8-merged policy object's instance).
package unnamed;

import java.util.Objects;

public final class StatePolicies {
    /** structuralEqualityPolicy(): two values are the same when equals says so. */
    public static final ic2 THIRTEEN = new ic2() {
        @Override
        public boolean equivalent(Object a, Object b) {
            return Objects.equals(a, b);
        }

        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    };

    private StatePolicies() {
    }
}
