// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalResources (scrambled name ComposeLocals).
package unnamed;

/** LocalResources: the Resources of the composition's context, provided by setContent. */
public final class ComposeLocals {
    public static final z70 LOCAL_RESOURCES = new z70(1,
            (kotlin.jvm.functions.Function0<Object>) () -> {
                throw new IllegalStateException("CompositionLocal LocalResources not present");
            });

    private ComposeLocals() {
    }
}
