package unnamed;

import java.util.Map;

public interface StoreView extends MeasureResult {
    /**
     * Defaults to null. Implementations override this only when they have an owner.
     */
    public default ActivityLog getOwner() {
        return null;
    }

    public abstract Map entries();

    public abstract void invalidate();

    public abstract int size();

    public abstract int generation();
}
