// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (scrambled name y6).
package unnamed;

public final class y6 {
    /** LocalView. */
    public static final z70 f = AndroidCompositionLocals.LocalView;

    private y6() {
    }
}
