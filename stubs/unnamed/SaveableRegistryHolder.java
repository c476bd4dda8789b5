// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (scrambled name SaveableRegistryHolder).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the saved states of keyed children; parentRegistry is the registry around it. */
public final class SaveableRegistryHolder {
    /** Saves the holder as its map of saved states, and restores it from one. */
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object value) {
            SaveableRegistryHolder holder = (SaveableRegistryHolder) value;
            return holder.savedStates.isEmpty() ? null : new LinkedHashMap<>(holder.savedStates);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object restore(Object saved) {
            return new SaveableRegistryHolder((Map<Object, Map<String, List<Object>>>) saved);
        }
    };

    public final Map<Object, Map<String, List<Object>>> savedStates;
    public SaveableRegistry parentRegistry;

    public SaveableRegistryHolder(Map<Object, Map<String, List<Object>>> savedStates) {
        this.savedStates = new LinkedHashMap<>(savedStates);
    }
}
