// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (scrambled name LineLayout).
package unnamed;

/** The text field's current layout result (metrics). */
public final class LineLayout {
    public final LineMetrics metrics;

    public LineLayout(LineMetrics metrics) {
        this.metrics = metrics;
    }
}
