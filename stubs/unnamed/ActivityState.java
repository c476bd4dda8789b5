// Stand-in for androidx.compose.material3.RippleConfiguration (scrambled name ActivityState).
package unnamed;

/**
 * The ripple configuration a LocalRippleConfiguration read gives. While one is in force, a themed
 * ripple node shows a ripple; where null is provided it shows none (SessionToggleAction kind 0).
 * The stand-in draws no ripples, so it holds nothing.
 */
public final class ActivityState {
    public ActivityState() {
    }
}
