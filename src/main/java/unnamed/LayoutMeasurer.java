/*
 * Collects alignment line positions for a FocusOwner into a cache that maps each line type to a
 * rounded integer. refresh clears the cache, visits the owner's children through a
 * LambdaDispatcher, and then adds the lines from the owner's own coordinator. accumulate carries a
 * child's line value up the coordinator chain into the owner's space and merges it into the cache.
 * kind 0 reads measure results and positions straight from coordinators, while any other kind
 * reads them through each coordinator's lookahead node. invalidate and updateParent walk up the
 * owner tree and use the needsLayout and needsRedraw flags.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LayoutMeasurer {
   public boolean needsLayout;
   public boolean needsRedraw;
   public FocusOwner parentNode;
   public final int kind;
   public final FocusOwner owner;
   public boolean valid;
   /**
    * Maps a line type to the Integer position of that line in the owner's coordinates.
    */
   public final HashMap cache;

   public LayoutMeasurer(FocusOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.valid = true;
      this.cache = new HashMap<>();
   }

   /**
    * Starts with value as both x and y. It translates by each coordinator from the given one up
    * to, but not including, the owner's coordinator. When the chain reaches the owner's
    * coordinator it keeps y for a HorizontalLine and x for any other type, then rounds. For
    * example, with value 10, a HorizontalLine, an identity layer, position y 5, and the next
    * coordinator being the owner's, the stored value is 15. When the type is already cached,
    * type.function2 combines the previous and new values.
    */
   public final void accumulate(FunctionHolder type, int value, FocusEvent coordinator) {
      FocusEvent coord = coordinator;
      float start = value;
      // The offset is two floats packed into a long: x in the high bits, y in the low bits.
      long startX = Float.floatToRawIntBits(start);
      long startY = Float.floatToRawIntBits(start);
      long high = startX << 32;
      long low = startY & 0xffffffffL;

      while (true) {
         long offset = high | low;

         while (true) {
            switch (this.kind) {
               case 0: {
                  LayerHandle layer = coord.layer;
                  if (layer != null) {
                     MatrixLayer matrixLayer = (MatrixLayer) layer;
                     float[] matrix = matrixLayer.getMatrix();
                     if (!matrixLayer.isIdentity) {
                        offset = MatrixOps.mapPoint(offset, matrix);
                     }
                  }

                  // The layer transform is applied before the position is added, so the point is
                  // mapped in the coordinator's local space first.
                  offset = OffsetOps.plusOffset(offset, coord.position);
                  break;
               }
               default: {
                  LookaheadNode lookahead = coord.getLookahead();
                  // getClass() fails with a NullPointerException when there is no lookahead node.
                  lookahead.getClass();
                  long position = lookahead.position;
                  long x = Float.floatToRawIntBits((int) (position >> 32));
                  offset = PointOps.add(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32, offset);
                  break;
               }
            }

            coord = coord.next;
            coord.getClass();
            // The walk ends only when it reaches the owner's coordinator. The chain must contain
            // that coordinator, otherwise getClass() above fails on the null at the end of the
            // chain.
            if (!coord.equals(this.owner.getCoordinator())) {
               if (this.getMapFor(coord).containsKey(type)) {
                  // The line is defined here as well: restart from its own position.
                  float lineValue = this.getValueOf(coord, type);
                  long lineX = Float.floatToRawIntBits(lineValue);
                  long lineY = Float.floatToRawIntBits(lineValue);
                  high = lineX << 32;
                  low = lineY & 0xffffffffL;
                  // Breaking to the outer loop rebuilds the offset from the new high and low
                  // halves, which throws away all translation done so far.
                  break;
               }

               continue;
            }

            int rounded = Math.round(type instanceof HorizontalLine ? Float.intBitsToFloat((int) (offset & 0xffffffffL)) : Float.intBitsToFloat((int) (offset >> 32)));
            HashMap cache = this.cache;
            if (cache.containsKey(type)) {
               int previous = ((Number) MapUtil.getValue(type, cache)).intValue();
               HorizontalLine defaultLine = AlignmentLineDefaults.DEFAULT_LINE;
               rounded = ((Number) type.function2.invoke(previous, rounded)).intValue();
            }

            cache.put(type, rounded);
            return;
         }
      }
   }

   /**
    * Returns the alignment lines measured at this coordinator, taken from its lookahead node
    * unless kind is 0.
    */
   public final Map getMapFor(FocusEvent coordinator) {
      switch (this.kind) {
         case 0:
            return coordinator.getMeasureResult().getAlignmentLines();
         default: {
            LookaheadNode lookahead = coordinator.getLookahead();
            lookahead.getClass();
            return lookahead.getMeasureResult().getAlignmentLines();
         }
      }
   }

   /**
    * Reads the position of one line type at this coordinator, by the same kind rule as getMapFor.
    */
   public final int getValueOf(FocusEvent coordinator, FunctionHolder type) {
      switch (this.kind) {
         case 0:
            return coordinator.getAlignmentValue(type);
         default: {
            LayoutNodeBase node = coordinator.getLookahead();
            node.getClass();
            return node.getAlignmentValue(type);
         }
      }
   }

   public final boolean needsUpdate() {
      return this.needsLayout || this.needsRedraw;
   }

   /**
    * Recomputes parentNode first, so the answer reflects the current flags up the tree.
    */
   public final boolean hasParent() {
      this.updateParent();
      return this.parentNode != null;
   }

   /**
    * At the root owner (no parent owner) it returns before acting on either flag. Otherwise it
    * requests remeasure and layout on the owner according to the flags and recurses once per
    * ancestor.
    */
   public final void invalidate() {
      this.valid = true;
      FocusOwner owner = this.owner;
      FocusOwner parent = owner.getParentOwner();
      if (parent == null) {
         return;
      }

      if (this.needsLayout) {
         owner.requestRemeasure();
      }

      if (this.needsRedraw) {
         owner.requestLayout();
      }

      parent.getMeasurer().invalidate();
   }

   /**
    * The children's contributions go in first, so putAll then overwrites any cached entry for a
    * line that the owner's coordinator also defines.
    */
   public final void refresh() {
      HashMap cache = this.cache;
      cache.clear();
      LambdaDispatcher dispatcher = new LambdaDispatcher(0, this);
      FocusOwner owner = this.owner;
      owner.forEachChild(dispatcher);
      cache.putAll(this.getMapFor(owner.getCoordinator()));
      this.valid = false;
   }

   /**
    * Sets parentNode to the nearest owner, starting with this one, whose measurer needs an update.
    * An owner that needs an update points at itself. Otherwise the pointer is inherited from the
    * parent's measurer, and a stale pointer whose target no longer needs an update is refreshed
    * from its own parent first. At a root, and when the current pointer is null or still valid,
    * the field is left unchanged.
    */
   public final void updateParent() {
      boolean needsUpdate = this.needsUpdate();
      FocusOwner pointer = this.owner;
      if (!needsUpdate) {
         FocusOwner parent = pointer.getParentOwner();
         if (parent == null) {
            return;
         }

         pointer = parent.getMeasurer().parentNode;
         if (pointer == null || !pointer.getMeasurer().needsUpdate()) {
            FocusOwner current = this.parentNode;
            if (current == null || current.getMeasurer().needsUpdate()) {
               return;
            }

            FocusOwner currentParent = current.getParentOwner();
            if (currentParent != null) {
               LayoutMeasurer measurer = currentParent.getMeasurer();
               if (measurer != null) {
                  measurer.updateParent();
               }
            }

            FocusOwner updatedParent = current.getParentOwner();
            if (updatedParent != null) {
               LayoutMeasurer measurer = updatedParent.getMeasurer();
               if (measurer != null) {
                  pointer = measurer.parentNode;
               } else {
                  pointer = null;
               }
            } else {
               pointer = null;
            }
         }
      }

      this.parentNode = pointer;
   }
}
