// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (scrambled name PairResult).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the saved state of keyed content. process (SaveableStateProvider) composes the content in a
 * group keyed by its key; toMap (saveAll) gives the saved states by key, which the Saver stores
 * (null when empty).
 */
public final class PairResult {
    private final Map<Object, Object> savedStates;

    public PairResult() {
        this(new LinkedHashMap<>());
    }

    public PairResult(Map savedStates) {
        this.savedStates = new LinkedHashMap<Object, Object>(savedStates);
    }

    /** The parent registry and the value DispatchingAction 17 passes along with the saved states. */
    public SettingsStore parent;
    public Descriptor descriptor;

    /** DispatchingAction 17: saved states under a parent registry, with the value it was given. */
    public PairResult(SettingsStore parent, Map savedStates, Descriptor descriptor) {
        this(savedStates);
        this.parent = parent;
        this.descriptor = descriptor;
    }

    /** SaveableStateProvider(key, content): the content, composed in a group keyed by key. */
    public void process(Object key, ComputedValue content, SlotComposer composer, int changed) {
        composer.startGroup(207, key);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }

    /** saveAll: a copy of the saved states by key. */
    public Map toMap() {
        return new LinkedHashMap<Object, Object>(savedStates);
    }
}
