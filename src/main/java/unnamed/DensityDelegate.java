/*
 * Pairs a density source with a fixed layout direction. Each density and unit conversion is passed
 * unchanged to the wrapped SessionSource, and the direction is the one given at construction. The
 * layout method builds a StoreViewImpl. Before that, it clamps negative sizes to zero and rejects
 * any size that does not fit in 24 bits.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements SessionOpener, SessionSource {
   public final SessionSource density;
   public final Source layoutDirection;

   public DensityDelegate(SessionSource density, Source layoutDirection) {
      super();
      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final Source getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final StoreView layout(int width, int height, Map alignmentLines, ActivityLog placementBlock, ActivityLog rulersBlock) {
      // Negative sizes are clamped rather than rejected, so a width of -5 becomes 0.
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // -16777216 is 0xFF000000, so any bit set in the top eight means the value is above 16777215
      // (2^24 - 1). For example, 16777216 fails and 16777215 passes.
      if ((width & -16777216) != 0 || (height & -16777216) != 0) {
         ValidationUtil.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }
      return new StoreViewImpl(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final long pxToSp(float value) {
      return this.density.pxToSp(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.density.dpToSp(value);
   }

   @Override
   public final long sizeToDpSize(long value) {
      return this.density.sizeToDpSize(value);
   }

   @Override
   public final float spToDp(long value) {
      return this.density.spToDp(value);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.density.spToPx(value);
   }

   @Override
   public final long dpSizeToSize(long value) {
      return this.density.dpSizeToSize(value);
   }

   @Override
   public final float intPxToDp(int value) {
      return this.density.intPxToDp(value);
   }

   @Override
   public final float dpToPx(float value) {
      return this.density.dpToPx(value);
   }

   @Override
   public final float pxToDp(float value) {
      return this.density.pxToDp(value);
   }

   /**
    * Reports the wrapped source's look-ahead state; this class keeps none of its own.
    */
   @Override
   public final boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }
}
