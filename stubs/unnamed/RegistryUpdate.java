// Stand-in for the coroutine block CallbackDispatcher 12 launches on a ListenerRegistry (scrambled
// name RegistryUpdate; no caller constructs that kind).
package unnamed;

import kotlin.jvm.functions.Function2;

/** The launched block over the registry. */
public final class RegistryUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ListenerRegistry registry;
    public final Object continuation;

    public RegistryUpdate(ListenerRegistry registry, Object continuation) {
        this.registry = registry;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Not in the source: the block's body is not in the code; it does nothing here.
        return kotlin.Unit.INSTANCE;
    }
}
