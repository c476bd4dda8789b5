// Stand-in for androidx.compose.material3.internal.AnchoredDraggableState under the name PlaceholderLayoutNode uses (scrambled name LazyLayoutState; DragState holds the members).
package unnamed;

public class LazyLayoutState extends DragState {
}
