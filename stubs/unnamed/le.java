// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (R8 name le).
package unnamed;

public interface le {
    /** unregister(): the provider is no longer asked at save time. */
    void unregister();
}
