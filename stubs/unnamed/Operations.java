// Stand-in for androidx.compose.runtime.changelist.Operation's objects as ComposeGroupLambda enqueues them (scrambled name Operations).
package unnamed;

public final class Operations {
    /** Operation.DeactivateCurrentGroup. */
    public static final Object CLEAR = new Object() {
        @Override
        public String toString() {
            return "DeactivateCurrentGroup";
        }
    };

    private Operations() {
    }
}
