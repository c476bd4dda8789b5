// Stand-in for androidx.compose.ui.layout.PlaceableKt.DefaultLayerBlock (scrambled name DefaultLayerBlock).
package unnamed;

import kotlin.Unit;

/** The layer block of placeWithLayer when none is given: sets nothing on the layer. */
public final class DefaultLayerBlock implements ActivityLog {
    public static final DefaultLayerBlock INSTANCE = new DefaultLayerBlock();

    private DefaultLayerBlock() {
    }

    @Override
    public Object invoke(Object graphicsLayerScope) {
        return Unit.INSTANCE;
    }
}
