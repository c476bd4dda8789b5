/*
 * Builds ordinal-to-case tables for switches over Paint enums. A mapped constant gets a 1-based
 * case number, and unmapped constants stay 0. Each NoSuchFieldError catch lets the class still
 * load when a constant is absent at runtime.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
   public static final int[] $SwitchMap$android$graphics$Paint$Style;
   public static final int[] $SwitchMap$android$graphics$Paint$Join;

   static {
      int[] styles = new int[Paint.Style.values().length];
      try {
         // Only STROKE is mapped, so every other style, FILL for example, reads as 0 and takes the
         // switch's default branch.
         styles[Paint.Style.STROKE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      int[] caps = new int[Paint.Cap.values().length];
      try {
         caps[Paint.Cap.BUTT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         caps[Paint.Cap.ROUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         caps[Paint.Cap.SQUARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$android$graphics$Paint$Style = styles;
      // MITER, BEVEL and ROUND map to cases 1, 2 and 3 in that order.
      int[] joins = new int[Paint.Join.values().length];
      try {
         joins[Paint.Join.MITER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         joins[Paint.Join.BEVEL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         joins[Paint.Join.ROUND.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$android$graphics$Paint$Join = joins;
   }
}
