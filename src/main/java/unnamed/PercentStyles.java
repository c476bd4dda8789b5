/*
 * Holds named corner shapes that alias Dimens sizes from 4 to 48, plus a default spec equal to
 * Dimens.zeroElevation.
 */
package unnamed;

public abstract class PercentStyles {
    public static final CornerShape stylePrimary = Dimens.size4;
    public static final CornerShape styleSecondary = Dimens.size8;
    public static final CornerShape styleTertiary = Dimens.size12;
    public static final CornerShape styleQuaternary = Dimens.size16;
    public static final CornerShape styleQuinary = Dimens.size20;
    public static final CornerShape styleSenary = Dimens.size28;
    public static final CornerShape styleSeptenary = Dimens.size32;
    public static final CornerShape styleOctonary = Dimens.size48;

    public static final CornerSizeSpec styleDefault = Dimens.zeroElevation;

    static {
        // Both sides of this range test are constants, so the check always passes and
        // illegalArgument is never called.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Preconditions2.illegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
