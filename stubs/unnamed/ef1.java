// Stand-in for androidx.compose.ui.node.NodeCoordinator (R8 name ef1), the LayoutCoordinates of one modifier/layout layer.
package unnamed;

/** One coordinator layer; v is the coordinator that wraps this one (null at the root). */
public abstract class ef1 implements PlacementInfo {
    /** wrappedBy: the next coordinator outwards. */
    public ef1 v;
}
