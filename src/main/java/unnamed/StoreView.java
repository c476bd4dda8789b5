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

    /** placeChildren under the name the measure pass uses. */
    public default void commit() {
        invalidate();
    }

    public abstract int size();

    public abstract int generation();
}
