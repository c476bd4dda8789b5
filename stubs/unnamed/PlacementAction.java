// Stand-in for the pager's placement block (androidx.compose.foundation.pager measurePager, scrambled name PlacementAction).
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * kind 26: places the positioned pages. The stand-in views do no placement of their own, so the
 * pages keep the offsets position() gave them.
 */
public final class PlacementAction implements ActivityLog {
    public final int kind;
    public final NodeScope placementScope;
    public final List pages;

    public PlacementAction(int kind, NodeScope placementScope, List pages) {
        this.kind = kind;
        this.placementScope = placementScope;
        this.pages = pages;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
