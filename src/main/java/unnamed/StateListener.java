package unnamed;

/**
 * Both callbacks default to doing nothing, so implementers override only the ones they need.
 */
public interface StateListener extends NodeCallbacks, LayoutTreeNode {
   @Override
   default void onResized(long size) {
   }

   default void onPlaced(PlacementInfo placement) {
   }
}
