// Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine (scrambled name HorizontalLine; AxisConstraint is the vertical one).
package unnamed;

/** An alignment line whose position is a y coordinate; merger combines two positions of the line. */
public class HorizontalLine extends FunctionHolder {
    public HorizontalLine(BinaryOperator merger) {
        super(merger);
    }
}
