/*
 * Exposes a snapshot-backed index range around a center index, fixed at construction. getValue
 * returns the current RangeHolder held in the state.
 */
package unnamed;

public final class LazyRangeValue implements StateFlowHolder {
   public final SnapshotValue state;
   public int centerIndex;

   public LazyRangeValue(int centerIndex) {
      // Rounds down to a multiple of 30 and spans 100 before to 130 after, floored at 0. For
      // example, 75 gives start 60 and range 0 to 190.
      int start = centerIndex / 30 * 30;
      RangeHolder initialRange = RangeUtils.rangeOf(Math.max(start - 100, 0), start + 130);
      SharedHandlers policy = SharedHandlers.THIRTEEN;
      this.state = new SnapshotValue(initialRange, policy);
      this.centerIndex = centerIndex;
   }

   @Override
   public final Object getValue() {
      return (RangeHolder) this.state.getValue();
   }
}
