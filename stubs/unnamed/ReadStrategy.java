// Stand-in for androidx.compose.ui.window.PopupPositionProvider (scrambled name ReadStrategy), implemented by MemoizedReadSource.
package unnamed;

/** Where a popup goes: its position from the anchor bounds, window size, layout direction and content size. */
public interface ReadStrategy {
    long read(IntRect anchorBounds, long windowSize, Source layoutDirection, long popupContentSize);
}
