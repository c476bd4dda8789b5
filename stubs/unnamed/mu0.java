// Stand-in for androidx.compose.ui.node.AlignmentLines as LambdaDispatcher kind 0 spells it (R8 name mu0).
// The project's own class is LayoutMeasurer (accumulate/getMapFor/getValueOf).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class mu0 {
    /** The owner. */
    public o4 a;
    /** Whether the lines must be recalculated. */
    public boolean b;
    /** The lines measured so far. */
    public final Map f = new HashMap();

    /** Adds line's value at coordinator, mapped up to the owner. */
    public abstract void a(j4 line, int value, ef1 coordinator);

    /** The lines a coordinator measured. */
    public abstract Map b(ef1 coordinator);

    /** One line's value at a coordinator. */
    public abstract int c(ef1 coordinator, j4 line);
}
