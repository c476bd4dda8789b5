// Stand-in for compose ui composition locals read through the name AppLocals (LocalViewConfiguration as screenState).
package unnamed;

/** Holder of composition locals; other helpers may add theirs here (keep this header). */
public final class AppLocals {
    private AppLocals() {
    }

    /** LocalViewConfiguration: a static local with no default (reading it unprovided fails). */
    public static final z70 screenState = new z70(1, (kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    });

    /** Read by DefaultValueProvider kind 2 only to load its class. */
    public static final LocalRegistry registry = new LocalRegistry();
}
