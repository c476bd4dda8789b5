// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (scrambled name CanvasScope).
package unnamed;

/** A draw scope: params holds what the next draw pass draws with. */
public final class CanvasScope {
    /** CanvasDrawScope.DrawParams: density, layout direction, canvas and size (packed width/height). */
    public static final class Params {
        public ScreenDensity density;
        public LayoutDir layoutDirection;
        public DrawCanvas canvas;
        public long size;
    }

    public final Params params = new Params();
}
