package unnamed;

/**
 * A composable slot of a status panel (content or body of MiscUtils.StatusPanel): a composable
 * lambda (ComputedValue implements it).
 */
public interface PanelSlot {
}
