// Stand-in for ComposeUiNode.ApplyOnDeactivatedNodeAssertion (scrambled name HashApplier).
package unnamed;

/**
 * The check a layout runs on its node each pass (through ed0.T): it reports a node that is
 * deactivated, as DrawPhase.PHASE_13 does.
 */
@SuppressWarnings("rawtypes")
public final class HashApplier implements ActivityLog, c6 {
    public static final HashApplier INSTANCE = new HashApplier();

    private HashApplier() {
    }

    @Override
    public Object invoke(Object node) {
        return DrawPhase.PHASE_13.invoke(node);
    }
}
