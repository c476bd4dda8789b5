package unnamed;

/** A composable slot of a status panel (content or body of MiscUtils.StatusPanel): a composable lambda. */
public abstract class PanelSlot extends ComputedValue {
    protected PanelSlot(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
