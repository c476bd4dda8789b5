// Stand-in for androidx.compose.ui.layout.AlignmentLineKt.FirstBaseline (scrambled name AlignmentLineDefaults).
package unnamed;

public final class AlignmentLineDefaults {
    private AlignmentLineDefaults() {
    }

    /** FirstBaseline: a horizontal line; of two positions the smaller (upper) one wins. */
    @SuppressWarnings("rawtypes")
    public static final HorizontalLine DEFAULT_LINE = new HorizontalLine(new BinaryOperator() {
        @Override
        public Object invoke(Object first, Object second) {
            return Math.min(((Number) first).intValue(), ((Number) second).intValue());
        }
    });
}
