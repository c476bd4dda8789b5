// Stand-in for androidx.compose.material3.ColorScheme (scrambled name AppThemeConfig).
package unnamed;

/** The colour scheme as WithdrawalContent reads it: bodyColor is onSurface. */
public abstract class AppThemeConfig extends lq {
    public final long bodyColor;

    protected AppThemeConfig(long[] colors) {
        super(colors);
        this.bodyColor = get(ColorToken.OnSurface);
    }
}
