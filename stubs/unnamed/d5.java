// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableState (R8 name d5): the key of the anchors element; no member is used.
package unnamed;

public class d5 {
}
