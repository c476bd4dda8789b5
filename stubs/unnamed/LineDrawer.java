// Stand-in for the onDraw lambda of androidx.compose.material3.HorizontalDivider (scrambled name LineDrawer).
package unnamed;

import kotlin.Unit;

/**
 * Draws the divider line of the given thickness (dp) and colour across the canvas. The stand-in
 * canvas (ContainerNode.canvas) draws nothing, so it holds the values only.
 */
@SuppressWarnings("rawtypes")
public final class LineDrawer implements ActivityLog {
    public final float thickness;
    public final long color;

    public LineDrawer(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
