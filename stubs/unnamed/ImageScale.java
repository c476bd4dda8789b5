// Stand-in for androidx.compose.ui.layout.ContentScale's companion (scrambled name ImageScale).
package unnamed;

/**
 * ContentScale.Fit, the scaling an Image gets by default. R8 merged ContentScale into NullSentinel
 * (whose class here is DispatchHelper): its variant 10 always scales by the smaller factor, Fit.
 */
public final class ImageScale {
    public static final DispatchHelper a = new DispatchHelper(10);

    private ImageScale() {
    }
}
