// Stand-in for androidx.compose.runtime EffectsKt and saveable's autoSaver (R8-merged, scrambled name EffectHelpers).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectHelpers {
    /** autoSaver(): keeps the value as it is. */
    public static final StateSaver autoSaver = new StateSaver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    private EffectHelpers() {
    }

    /** SideEffect(effect): runs effect after every pass that reaches it. */
    public static void sideEffect(ZeroArgFunction<?> effect, SlotComposer composer) {
        ContainerNode.bindCallback(effect, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, SlotComposer composer) {
        ContainerNode.bindNode(key, effect, composer);
    }
}
