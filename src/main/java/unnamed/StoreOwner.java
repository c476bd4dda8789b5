package unnamed;

/**
 * The owner an ObservedStore works for. It is held weakly: once it is gone the store's worker is
 * not resumed again (StopStartHandler).
 */
public interface StoreOwner {
}
