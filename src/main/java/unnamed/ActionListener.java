/*
 * Layout-tree node that applies itself to an f82 receiver; by default it reports itself enabled
 * and neither clears nor merges children.
 */
package unnamed;

public interface ActionListener extends LayoutTreeNode {
   default boolean isEnabled() {
      return true;
   }

   default boolean clearsChildren() {
      return false;
   }

   void apply(f82 receiver);

   default boolean mergesChildren() {
      return false;
   }
}
