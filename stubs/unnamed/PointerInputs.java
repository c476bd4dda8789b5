// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (scrambled name PointerInputs).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    /**
     * Modifier.pointerInput(key, block): the modifier with a pointer-input element (no events are
     * delivered), as ComposeInternals.withPointerInput builds it (a chain, so a Modifier2).
     */
    public static Modifier2 pointerInput(Composer2 modifier, Object key, PointerInputEventHandler block) {
        return (Modifier2) ComposeInternals.withPointerInput(modifier, block);
    }
}
