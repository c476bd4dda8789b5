// Stand-in for androidx.compose.ui.layout.MeasurePolicy (scrambled name BoxContent).
package unnamed;

/**
 * How a layout node places its children. The stand-in lays nodes out as Android views, so a
 * policy only carries what the view can show ({@link ViewLayoutPolicy}).
 */
public interface BoxContent {
}
