// Stand-in for the placement blocks of androidx.compose.foundation.pager's measure (scrambled name PlacementLambda).
package unnamed;

import kotlin.Unit;

/** kind 8: the empty pager's placement, which places nothing. */
public final class PlacementLambda implements ActivityLog {
    public final int kind;

    public PlacementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
