// Stand-in for androidx.compose.foundation.gestures.Orientation as the overscroll code names it (scrambled name ScrollAxis).
package unnamed;

/** The axis an edge effect runs along. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
