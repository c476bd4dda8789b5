// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView (scrambled name ViewLocals).
package unnamed;

/** LocalView (the same local as AndroidCompositionLocals.LocalView). */
public final class ViewLocals {
    public static final z70 VIEW = AndroidCompositionLocals.LocalView;

    private ViewLocals() {
    }
}
