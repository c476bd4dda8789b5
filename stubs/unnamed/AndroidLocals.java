// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalConfiguration,
// LocalContext) (scrambled name AndroidLocals).
package unnamed;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext (the same local as LocalContextKeys.LOCAL_CONTEXT). */
    public static final z70 CONTEXT = LocalContextKeys.LOCAL_CONTEXT;

    /** LocalConfiguration; setContent provides the context's configuration (RenderComposer.platformLocals). */
    public static final z70 CONFIGURATION = new z70(0, (kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
}
