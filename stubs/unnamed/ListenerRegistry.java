// Stand-in for the Compose-side registry of listeners and subscribed registries that CallbackDispatcher's DisposableEffects use (scrambled name ListenerRegistry; library not identified).
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners registered while their effect is in the composition, and the registries subscribed to this one. */
public final class ListenerRegistry {
    public final List listeners = new CopyOnWriteArrayList();
    public final List subscribers = new CopyOnWriteArrayList();
}
