// Stand-in for the placement block of androidx.compose.foundation.layout.RowColumnMeasurePolicy.placeHelper (scrambled name SessionRequest).
package unnamed;

import kotlin.Unit;

/**
 * Places a row's measured children: child i at x = positions[i], and across the row by the
 * policy's vertical alignment within crossSize (BiasAlignment: (space - size) / 2 * (1 + bias)).
 */
public final class SessionRequest implements ActivityLog {
    private final ComponentBase[] placeables;
    private final RowMeasurePolicy policy;
    private final int crossSize;
    private final int[] positions;

    public SessionRequest(ComponentBase[] placeables, RowMeasurePolicy policy, int crossSize, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext context = (PlacementContext) scope;
        float bias = policy.verticalAlignment == null ? -1f : policy.verticalAlignment.bias;
        for (int i = 0; i < placeables.length; i++) {
            ComponentBase placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            int y = Math.round((crossSize - placeable.height) / 2f * (1f + bias));
            PlacementContext.place(context, placeable, positions[i], y);
        }
        return Unit.INSTANCE;
    }
}
