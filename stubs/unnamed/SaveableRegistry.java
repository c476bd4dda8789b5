// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (scrambled name SaveableRegistry).
package unnamed;

import java.util.List;
import java.util.Map;

/** Keeps values across recreation: restored values by key, and providers asked for values when saving. */
public interface SaveableRegistry extends LazyProviderRegistry {
    /** The value restored under key, taken out so the next call gets the next one; null if none. */
    Object consumeRestored(String key);

    boolean canBeSaved(Object value);

    /** Registers provider under key; the returned handle unregisters it. */
    Invokable registerProvider(String key, ZeroArgFunction<?> provider);

    /** Asks every provider for its value: key to the values of its providers. */
    Map<String, List<Object>> performSave();

    /** LazyProviderRegistry.getAll: the same as performSave. */
    @Override
    default Map getAll() {
        return performSave();
    }
}
