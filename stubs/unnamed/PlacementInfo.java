// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (scrambled name PlacementInfo).
package unnamed;

/** Where a laid-out element sits. Offsets pack float bits (x high, y low); sizes pack ints (width high, height low). */
public interface PlacementInfo {
    boolean isAttached();

    /** Packed IntSize. */
    long size();

    PlacementInfo getParentCoordinates();

    long localToWindow(long offset);

    long windowToLocal(long offset);

    long localToRoot(long offset);

    long rootToLocal(long offset);

    long rootToLocalPosition(long offset);

    long positionIn(PlacementInfo source, long offset);

    long localPositionOf(PlacementInfo source, long offset);

    Bounds localBoundingBoxOf(PlacementInfo source, boolean clipBounds);

    void transformFrom(PlacementInfo source, float[] matrix);

    void calculateWindowTransform(float[] matrix);

    /** LayoutCoordinates.transformToScreen: unsupported unless an implementation provides it. */
    default void transformToScreen(float[] matrix) {
        throw new UnsupportedOperationException("transformToScreen is not implemented on this LayoutCoordinates");
    }

    /** The position in the root (localToRoot of the origin). */
    default long sizeAt(long offset) {
        return localToRoot(offset);
    }

    /** The current size. */
    default long lastSize() {
        return size();
    }

    default boolean isValid() {
        return isAttached();
    }
}
