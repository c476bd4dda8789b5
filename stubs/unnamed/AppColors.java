// Stand-in for androidx.compose.material3.ColorScheme as the sheet content reads it (scrambled name AppColors; lq, the scheme, extends it).
package unnamed;

/** The two scheme colours the sheet reads: the divider and the background. */
public abstract class AppColors {
    public final long dividerColor;
    public final long backgroundColor;

    protected AppColors(long dividerColor, long backgroundColor) {
        this.dividerColor = dividerColor;
        this.backgroundColor = backgroundColor;
    }
}
