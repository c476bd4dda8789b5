// Stand-in for androidx.compose.ui.unit.ConstraintsKt (R8 name pv).
package unnamed;

/** i = Constraints.offset(horizontal, vertical). */
public final class pv {
    private pv() {
    }

    public static long i(int horizontal, int vertical, long constraints) {
        return ConstraintsFactory.offset(horizontal, vertical, constraints);
    }
}
