// Stand-in for androidx.compose.foundation.gestures.Orientation (scrambled name Orientation).
package unnamed;

/** The axis of a scrollable or draggable component. */
public enum Orientation {
    Vertical,
    Horizontal
}
