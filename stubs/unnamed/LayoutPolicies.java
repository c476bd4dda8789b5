// Stand-in for androidx.compose.foundation.layout.BoxKt's EmptyBoxMeasurePolicy (scrambled name LayoutPolicies).
package unnamed;

public final class LayoutPolicies {
    /** The policy of a Box without content alignment: children at the top start, the box as large as the largest. */
    public static final LayoutMeasurePolicy EMPTY_BOX = new LayoutMeasurePolicy() {
        @Override
        public String toString() {
            return "EmptyBoxMeasurePolicy";
        }
    };

    private LayoutPolicies() {
    }
}
