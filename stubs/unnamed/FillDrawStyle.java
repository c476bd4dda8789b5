// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (scrambled name FillDrawStyle).
package unnamed;

/** Text drawn filled (not stroked). */
public final class FillDrawStyle {
    public static final FillDrawStyle INSTANCE = new FillDrawStyle();

    private FillDrawStyle() {
    }
}
