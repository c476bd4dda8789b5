// Stand-in for androidx.compose.material3.RippleDefaults (scrambled name StateDefaults).
package unnamed;

public final class StateDefaults {
    /**
     * RippleDefaults.RippleAlpha, what a themed ripple node's alpha function gives. The stand-in
     * draws no ripples, so no alpha values are kept here.
     */
    public static final Object fallback = new Object();

    private StateDefaults() {
    }
}
