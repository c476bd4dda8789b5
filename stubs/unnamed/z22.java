// Stand-in for the app theme's extended colour scheme (R8 name z22; also Settings3).
package unnamed;

/** The extended colour scheme as MenuItemContent, AccountSection and ScreenContentLambda spell it. */
public final class z22 extends Settings3 {
    public z22(long a, long b, long e, long f, long h, long activeColor, long inactiveColor, long enabledColor,
            long disabledColor, long enabledContentColor, long disabledContentColor) {
        super(a, b, e, f, h, activeColor, inactiveColor, enabledColor, disabledColor, enabledContentColor,
                disabledContentColor);
    }
}
