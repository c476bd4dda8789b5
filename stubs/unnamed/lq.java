// Stand-in for androidx.compose.material3.ColorScheme (scrambled name lq).
package unnamed;

/**
 * The colour scheme under its R8 name and fields (d onPrimaryContainer, n background,
 * q onSurface, r surfaceVariant, s onSurfaceVariant; c0 the radio-button colours cached on it).
 * {@link ThemeConfig} is the one kind of scheme.
 */
public abstract class lq extends AppColors {
    private final long[] colors;
    public final long d;
    public final long n;
    public final long q;
    public final long r;
    public final long s;
    /** RadioButton colours computed once per scheme (ScreenContentLambda). */
    public vv1 c0;

    protected lq(long[] colors) {
        // AppColors: the divider takes outlineVariant, the background background.
        super(colors[ColorToken.OutlineVariant.ordinal()], colors[ColorToken.Background.ordinal()]);
        if (colors.length != ColorToken.values().length) {
            throw new IllegalArgumentException("one colour per ColorToken");
        }
        this.colors = colors.clone();
        this.d = get(ColorToken.OnPrimaryContainer);
        this.n = get(ColorToken.Background);
        this.q = get(ColorToken.OnSurface);
        this.r = get(ColorToken.SurfaceVariant);
        this.s = get(ColorToken.OnSurfaceVariant);
    }

    /** ColorScheme.fromToken. */
    public final long get(ColorToken token) {
        return colors[token.ordinal()];
    }
}
