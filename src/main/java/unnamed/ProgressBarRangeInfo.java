/*
 * Value type for progress-bar range information, where current and steps are fixed at 0 and only
 * the ValueRange varies.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(new ValueRange());
   public final ValueRange range;

   public ProgressBarRangeInfo(ValueRange range) {
      this.range = range;
      if (Float.isNaN(0.0F)) {
         Preconditions.illegalArgument("current must not be NaN");
         throw null;
      }
   }

   /**
    * Only range is compared, because current and steps are the same for every instance.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof ProgressBarRangeInfo) {
         ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
         if (this.range.equals(info.range)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes in the constant current value and then multiplies by 31 once more for the constant
      // step count of 0, so the result depends only on range.
      int result = Float.hashCode(0.0F) * 31;
      return (this.range.hashCode() + result) * 31;
   }

   @Override
   public final String toString() {
      return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
   }
}
