// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle as RehashingDelegate names it.
package unnamed;

/** A precomposed slot; deactivate disposes its content. */
public interface SlotHandle {
    void deactivate();
}
