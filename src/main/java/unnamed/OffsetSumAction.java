/*
 * Defines a one-argument function that attaches the node to the given Scope. It then sets the
 * node's offset to offsetA plus offsetB plus the node's offsetAdjustment, passing 0.0f and spec
 * through.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetSumAction extends FunctionBase implements ActivityLog {

    public final ComponentBase node;
    public final long offsetA;
    public final long offsetB;
    public final ChildTraversalLambda spec;

    public OffsetSumAction(ComponentBase node, long offsetA, long offsetB, ChildTraversalLambda spec) {
        super(1);
        this.node = node;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object p1) {
        Scope scope = (Scope)p1;
        // Each half is summed on its own with int wraparound. For example, offsetA (2, 3) and
        // offsetB (5, -1) give x = 7 and y = 2.
        int x = (int) (this.offsetA >> 32) + (int) (this.offsetB >> 32);
        // Casting the masked low word to int restores the sign of y. Masking again when repacking
        // stops a negative y from overwriting x.
        int y = (int) (this.offsetA & 0xffffffffL) + (int) (this.offsetB & 0xffffffffL);
        scope.attach(this.node);
        // x goes into the high and y into the low 32 bits
        this.node.setOffset(IntOffsetMath.plus((long) x << 32 | y & 0xffffffffL, this.node.offsetAdjustment), 0.0f, this.spec);
        return Unit.INSTANCE;
    }

}
