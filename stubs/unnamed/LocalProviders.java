// Stand-in for androidx.compose.runtime.CompositionLocalKt and composition locals of compose ui (scrambled name LocalProviders; other helpers add their locals here).
package unnamed;

/** CompositionLocalProvider(value, content) as provide; see JsonValidator.ProvidePresentLocal. */
public final class LocalProviders {
    private LocalProviders() {
    }

    /** LocalDensity as ProfileScreens reads it (its values are CompositionLocals.LOCAL_DENSITY's). */
    public static final z70 DENSITY = Factory.sameAs(new z70(0, (kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    }), CompositionLocals.LOCAL_DENSITY);

    /** LocalLayoutDirection as ProfileScreens reads it (its values are CompositionLocals.LOCAL_LAYOUT_DIRECTION's). */
    public static final z70 APP_SOURCE = Factory.sameAs(new z70(0, (kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    }), CompositionLocals.LOCAL_LAYOUT_DIRECTION);

    public static void provide(ValueHolder2 value, ComputedValue content, SlotComposer composer, int changed) {
        JsonValidator.ProvidePresentLocal(value, content, (Composer) composer, changed);
    }

    /** LocalViewConfiguration as JsonValidator.Surface reads it: the same local as AppLocals.screenState. */
    public static final z70 LOOKUP_HOLDER = AppLocals.screenState;
}
