// Stand-in for androidx.compose.ui.node.LayoutModifierNode (the interface) (scrambled name MeasureNode).
package unnamed;

/**
 * A modifier node that measures and places its content. The intrinsic defaults hand the
 * question to the wrapped content unchanged (the node adds nothing of its own to the size).
 */
public interface MeasureNode extends MeasuringNode {
    StoreView measure(SessionOpener scope, Measurable2 measurable, long constraints);

    default int minIntrinsicWidth(LayoutNodeBase scope, Measurable2 measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(LayoutNodeBase scope, Measurable2 measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(LayoutNodeBase scope, Measurable2 measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(LayoutNodeBase scope, Measurable2 measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
