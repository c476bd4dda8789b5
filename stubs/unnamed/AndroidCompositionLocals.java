// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (scrambled name AndroidCompositionLocals).
package unnamed;

/** LocalView: the view that hosts the composition, provided by setContent. */
public final class AndroidCompositionLocals {
    public static final z70 LocalView = new z70(1,
            (kotlin.jvm.functions.Function0<Object>) () -> {
                throw new IllegalStateException("CompositionLocal LocalView not present");
            });

    private AndroidCompositionLocals() {
    }
}
