// Stand-in for androidx.compose.foundation.gestures.DraggableAnchorsNode (R8 name o60).
package unnamed;

/**
 * The node of the draggable-anchors element: t = the AnchoredDraggableState, u = the anchors
 * function (size, constraints) -> (anchors, target), v = the orientation. The stand-in does no
 * measuring, so it only holds them.
 */
public final class o60 extends ra1 {
    public d5 t;
    public yg0 u;
    public xi1 v;
}
