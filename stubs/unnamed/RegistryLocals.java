// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (scrambled name RegistryLocals).
package unnamed;

public final class RegistryLocals {
    /** LocalSaveableStateRegistry; null where no registry is provided. */
    public static final z70 localRegistry = new z70(1, (kotlin.jvm.functions.Function0<Object>) () -> null);

    private RegistryLocals() {
    }
}
