// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalLayoutDirection) (scrambled name CompositionLocals).
package unnamed;

/**
 * LocalDensity (value: an AppSettings density) and LocalLayoutDirection (value: Source). setContent
 * provides both from the window (RenderComposer.platformLocals); read elsewhere they fail as in Compose.
 */
public final class CompositionLocals {
    public static final z70 LOCAL_DENSITY = new z70(0, (kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final z70 LOCAL_LAYOUT_DIRECTION = new z70(0, (kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });

    private CompositionLocals() {
    }
}
