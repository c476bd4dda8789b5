// Stand-in for androidx.compose.ui.platform.ViewConfiguration as the text selection reads it (scrambled name ViewMetrics).
package unnamed;

public interface ViewMetrics {
    /** The extra distance around a line that still counts as touching it. */
    float touchPadding();
}
