// Stand-in for an R8-merged Function1 lambda class with two captures (scrambled name BiCaptureLambda).
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda picked by kind. Kind 18: restores a lazy layout's registry (parent
 * registry, holder) from saved values. Kind 16: the infinite transition's DisposableEffect for one
 * animation: adds it, and the returned handle removes it.
 */
public final class BiCaptureLambda implements ActivityLog<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiCaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        switch (kind) {
            case 16: {
                final LoopTransition transition = (LoopTransition) first;
                final LoopAnimationState animation = (LoopAnimationState) second;
                transition.add(animation);
                return (Invokable) () -> transition.remove(animation);
            }
            case 18:
                return new RegistryWrapper((SaveableRegistry) first, (SaveableRegistryHolder) second, (Map<String, List<Object>>) argument);
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
