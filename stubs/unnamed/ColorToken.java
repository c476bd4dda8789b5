// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens (scrambled name ColorToken).
package unnamed;

/** A colour role of the colour scheme, with its baseline light value (ARGB). */
public enum ColorToken implements ColorRole {
    Background(0xFFFEF7FF),
    Error(0xFFB3261E),
    ErrorContainer(0xFFF9DEDC),
    InverseOnSurface(0xFFF5EFF7),
    InversePrimary(0xFFD0BCFF),
    InverseSurface(0xFF322F35),
    OnBackground(0xFF1D1B20),
    OnError(0xFFFFFFFF),
    OnErrorContainer(0xFF410E0B),
    OnPrimary(0xFFFFFFFF),
    OnPrimaryContainer(0xFF21005D),
    OnSecondary(0xFFFFFFFF),
    OnSecondaryContainer(0xFF1D192B),
    OnSurface(0xFF1D1B20),
    OnSurfaceVariant(0xFF49454F),
    OnTertiary(0xFFFFFFFF),
    OnTertiaryContainer(0xFF31111D),
    Outline(0xFF79747E),
    OutlineVariant(0xFFCAC4D0),
    Primary(0xFF6750A4),
    PrimaryContainer(0xFFEADDFF),
    Scrim(0xFF000000),
    Secondary(0xFF625B71),
    SecondaryContainer(0xFFE8DEF8),
    Surface(0xFFFEF7FF),
    SurfaceBright(0xFFFEF7FF),
    SurfaceContainer(0xFFF3EDF7),
    SurfaceContainerHigh(0xFFECE6F0),
    SurfaceContainerHighest(0xFFE6E0E9),
    SurfaceContainerLow(0xFFF7F2FA),
    SurfaceContainerLowest(0xFFFFFFFF),
    SurfaceDim(0xFFDED8E1),
    SurfaceTint(0xFF6750A4),
    SurfaceVariant(0xFFE7E0EC),
    Tertiary(0xFF7D5260),
    TertiaryContainer(0xFFFFD8E4);

    /**
     * Each constant here carries a fixed baseline light value. Compose's ColorSchemeKeyTokens
     * constants hold no colour; their value comes from the current ColorScheme, so no other scheme
     * shows through this stub.
     */
    public final int lightArgb;

    ColorToken(int lightArgb) {
        this.lightArgb = lightArgb;
    }

    @Override
    public ColorToken token() {
        return this;
    }
}
