/*
 * Holds shared sz1 values that tz1.a creates once in the static initializer, one for each size
 * from 4 to 48 and named by it, plus zeroElevation built with 0. Callers read the fields directly
 * and nothing is computed later.
 */
package unnamed;

public abstract class Dimens {
   public static final sz1 size4;
   public static final sz1 size8;
   public static final sz1 size12;
   public static final sz1 size16;
   public static final sz1 size20;
   public static final sz1 size28;
   public static final sz1 size32;
   public static final sz1 size48;
   public static final e50 zeroElevation;

   static {
      size48 = tz1.a(48.0F);
      size28 = tz1.a(28.0F);
      size32 = tz1.a(32.0F);
      size4 = tz1.a(4.0F);
      size16 = tz1.a(16.0F);
      size20 = tz1.a(20.0F);
      size12 = tz1.a(12.0F);
      size8 = tz1.a(8.0F);
      new e50(48.0F);
      new e50(28.0F);
      new e50(32.0F);
      new e50(4.0F);
      new e50(16.0F);
      new e50(20.0F);
      new e50(12.0F);
      zeroElevation = new e50(0.0F);
      new e50(8.0F);
   }
}
