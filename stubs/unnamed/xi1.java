// Stand-in for androidx.compose.foundation.gestures.Orientation (scrambled name xi1).
package unnamed;

public enum xi1 {
    Vertical,
    Horizontal
}
