// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState (scrambled name RangeTracker).
package unnamed;

/** The sliding range of pages kept near the first visible one. */
public final class RangeTracker {
    public int lastFirstVisible;
    public final RangeState range = new RangeState();

    /** The range as a state value. */
    public static final class RangeState {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
