// Stand-in for androidx.compose.ui.layout.VerticalAlignmentLine (scrambled name AxisConstraint).
package unnamed;

/** An alignment line along the x axis (its position is an x offset); function2 merges two values. */
public class AxisConstraint extends FunctionHolder {
    public AxisConstraint(BinaryOperator merger) {
        super(merger);
    }
}
