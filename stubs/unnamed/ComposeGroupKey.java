// Stand-in for the empty placement block of androidx.compose.ui.layout.MeasureScope.layout (layout(w, h) {}) as FlowLayoutPolicy names it.
package unnamed;

public final class ComposeGroupKey {
    /** Places nothing. */
    public static final ActivityLog EMPTY = new ActivityLog() {
        @Override
        public Object invoke(Object scope) {
            return kotlin.Unit.INSTANCE;
        }
    };

    private ComposeGroupKey() {
    }
}
