// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (scrambled name LayerBlockNode).
package unnamed;

/** The node of a graphics layer block: layerBlock writes the layer's properties (a qy1). */
public final class LayerBlockNode extends ra1 {
    public ActivityLog layerBlock;

    public LayerBlockNode(ActivityLog layerBlock) {
        this.layerBlock = layerBlock;
    }
}
