// Stand-in for androidx.compose.foundation.layout.MutableWindowInsets (scrambled name MutableFlag2), which
// MiscUtils.StatusPanel (ScaffoldLayout) remembers and hands to its slots.
package unnamed;

/** Insets that the layout may replace; they start empty (no inset on any side). */
public final class MutableFlag2 implements SurfaceColors {
    public SurfaceColors insets;

    public MutableFlag2() {
    }
}
