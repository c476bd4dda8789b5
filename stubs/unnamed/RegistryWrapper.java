// Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (scrambled name RegistryWrapper).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry a lazy layout's items save into: values restored from a previous save, providers
 * registered by the items, and the parent registry deciding what can be saved.
 */
public final class RegistryWrapper implements SaveableRegistry {
    public final SaveableRegistry parentRegistry;
    public final SaveableRegistryHolder holder;
    private final Map<String, List<Object>> restored;
    private final Map<String, List<ZeroArgFunction<?>>> providers = new LinkedHashMap<>();

    public RegistryWrapper(SaveableRegistry parentRegistry, SaveableRegistryHolder holder, Map<String, List<Object>> restored) {
        this.parentRegistry = parentRegistry;
        this.holder = holder;
        this.restored = restored == null ? new HashMap<>() : new HashMap<>(restored);
    }

    @Override
    public Object consumeRestored(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return parentRegistry == null || parentRegistry.canBeSaved(value);
    }

    @Override
    public Invokable registerProvider(final String key, final ZeroArgFunction<?> provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            List<ZeroArgFunction<?>> list = providers.get(key);
            if (list != null) {
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    @Override
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> saved = new HashMap<>();
        for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
            saved.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, List<ZeroArgFunction<?>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (ZeroArgFunction<?> provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalStateException(CacheFactory.unsupportedSaveMessage(value));
                }
                values.add(value);
            }
            // Every provider's value is saved here, a null one included; Compose's
            // SaveableStateRegistry skips a key whose single provider returns null, so any values
            // restored for that key are kept instead.
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
