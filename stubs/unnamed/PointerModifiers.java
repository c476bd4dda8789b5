// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (scrambled name PointerModifiers).
package unnamed;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    /** Modifier.pointerInput(key, block): the modifier with a pointer-input element (see ComposeInternals.withPointerInput). */
    public static Composer2 pointerInput(Composer2 modifier, Object key, PointerInputHandler block) {
        return ComposeInternals.withPointerInput(modifier, block);
    }
}
