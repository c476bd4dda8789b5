// Stand-in for androidx.compose.material3.RippleKt (scrambled name StateKey): LocalRippleConfiguration.
package unnamed;

public final class StateKey {
    /** LocalRippleConfiguration: compositionLocalOf { RippleConfiguration() }. */
    public static final ResultFactory2 key = new ResultFactory2(1, (ClickAction) () -> new ActivityState());

    private StateKey() {
    }

    /** The ripple material3's ripple() gives (the stand-in draws no ripple). */
    private static final IndicationSpec RIPPLE = new IndicationSpec() {
    };

    /**
     * ripple(bounded, radius, color) as MaterialTheme (GradientSurfaces) calls it: radius, with the
     * defaults the mask picks (7: bounded, unspecified radius and colour). The stand-in draws no
     * ripple, so every call gives the same indication.
     */
    public static IndicationSpec create(float radius, int defaults) {
        return RIPPLE;
    }
}
