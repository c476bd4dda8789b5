/*
 * Fixed defaults assigned once in the static block: a horizontal-center alignment, a limit of 5,
 * float sizes 12, 8, 24, 1 and 8, and a standard palette. It also holds three longs packed by
 * ParcelHelper: two from the ints 14 and 20, and one from 0.1f with a long constant.
 */
package unnamed;

public abstract class ComponentDefaults {
  public static final HorizontalAlignment shape;

  public static final int maxLines;

  public static final float iconSize;

  public static final float paddingSmall;
  public static final float paddingLarge;

  public static final float borderWidth;
  public static final float spacing;

  public static final long textSize;

  public static final ColorPalette fontFamily;

  public static final long lineHeight;

  public static final long overlayColor;

  static {
    shape = WindowBoundsProvider.HORIZONTAL_CENTER;

    maxLines = 5;

    iconSize = 12;

    paddingSmall = 8;
    paddingLarge = 24;

    borderWidth = 1;
    spacing = 8;

    textSize = ParcelHelper.packIntToLong(14);

    fontFamily = ColorPalette.STANDARD;

    lineHeight = ParcelHelper.packIntToLong(20);

    overlayColor =
      ParcelHelper.packFloatBits(0.1f, 4294967296L);
  }
}
