/*
 * Adapts a one-argument call to the localToScreen routine. It takes a TransformMatrix and, when
 * the node's focusState holds an attached PlacementInfo, transforms the matrix values in place to
 * screen coordinates.
 */
package unnamed;

import kotlin.Unit;

public final class LocalToScreenFunction extends AdaptedFunction implements ActivityLog {
    public final TextFieldNode adapter;

    public LocalToScreenFunction(TextFieldNode textFieldNode) {
        // Arity 1 and the name and signature strings describe the wrapped function to the
        // AdaptedFunction base.
        super(1, RouteDecider.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.adapter = textFieldNode;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] fArr = ((TransformMatrix) obj).values;
        PlacementInfo placementInfo = (PlacementInfo) this.adapter.focusState.getValue();
        if (placementInfo != null) {
            // A detached placement is treated like no placement, so the matrix is left unchanged.
            if (!placementInfo.isAttached()) {
                placementInfo = null;
            }
            if (placementInfo != null) {
                placementInfo.transformToScreen(fArr);
            }
        }
        return Unit.INSTANCE;
    }
}
