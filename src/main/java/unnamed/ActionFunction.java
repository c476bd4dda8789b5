/*
 * Adapts one of two single-argument callbacks, chosen by kind, to the ActivityLog interface, and
 * both return Unit.INSTANCE. Kind 0 ignores the Throwable it receives and cancels the target
 * PendingCall.
 */
package unnamed;

import kotlin.Unit;

public final class ActionFunction implements ActivityLog {
    public final int kind;
    public final Object target;

    public ActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ((PendingCall) this.target).cancel();
                return Unit.INSTANCE;
            // Any kind other than 0 comes here: obj must be a TransformMatrix and target a
            // PlacementInfo. The values go to the owner only while the node is attached.
            default:
                float[] values = ((TransformMatrix) obj).values;
                PlacementInfo node = (PlacementInfo) this.target;
                if (node.isAttached()) {
                    IoUtils.requireOwner(node).onTransformChanged(node, values);
                }
                return Unit.INSTANCE;
        }
    }
}
