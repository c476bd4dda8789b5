// Stand-in for androidx.compose.material3.RippleKt (scrambled name StateKey): LocalRippleConfiguration.
package unnamed;

public final class StateKey {
    /** LocalRippleConfiguration: compositionLocalOf { RippleConfiguration() }. */
    public static final ResultFactory2 key = new ResultFactory2(1, (ClickAction) () -> new ActivityState());

    private StateKey() {
    }
}
