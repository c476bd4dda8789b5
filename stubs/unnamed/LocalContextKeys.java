// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext (scrambled name LocalContextKeys).
package unnamed;

/** LocalContext: the Context of the composition, provided by setContent. */
public final class LocalContextKeys {
    public static final z70 LOCAL_CONTEXT = new z70(1,
            (kotlin.jvm.functions.Function0<Object>) () -> {
                throw new IllegalStateException("CompositionLocal LocalContext not present");
            });

    private LocalContextKeys() {
    }
}
