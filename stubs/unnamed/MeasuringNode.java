// Stand-in for androidx.compose.ui.node.LayoutModifierNode as the chain search sees it (scrambled name MeasuringNode).
package unnamed;

/** A modifier node that takes part in measuring (kind bit 2); every MeasureNode is one. */
public interface MeasuringNode {
}
