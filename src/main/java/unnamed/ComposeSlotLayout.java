/*
 * A composable lambda that captures slot contents, a shape, four long values and an onClick. When
 * invoked, it passes them to SlotScaffold.layout together with a content color resolved from the
 * theme.
 */
package unnamed;

public final class ComposeSlotLayout implements BinaryOperator {
    public final CornerShape $shape;
    public final TwoArgFunction $content;
    public final TwoArgFunction $leadingContent;
    public final long $maxHeight;
    public final long $maxWidth;
    public final long $minHeight;
    public final long $minWidth;
    public final ComputedValue $onClick;
    public final TwoArgFunction $trailingContent;

    public ComposeSlotLayout(TwoArgFunction leadingContent, TwoArgFunction trailingContent, CornerShape shape, long minWidth, long maxWidth, long maxHeight, long minHeight, TwoArgFunction content, ComputedValue onClick) {
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$shape = shape;
        this.$minWidth = minWidth;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
        this.$minHeight = minHeight;
        this.$content = content;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        // Passes bit 0 of $changed and whether its low two bits differ from 2. For example,
        // $changed 2 gives (0, false), 3 gives (1, false) and 0 gives (0, true).
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // The arguments are reordered for layout. The content lambda wraps $content and
            // $onClick, and $minWidth is followed by the resolved color before $maxWidth,
            // $maxHeight and $minHeight; the trailing 6 is passed as layout's changed flags.
            SlotScaffold.layout(RouteDecider.composableLambda(1367541877, new ComposableSlot(this.$content, this.$onClick, 1), composer), null, this.$leadingContent, this.$trailingContent, this.$shape, this.$minWidth, ThemeKeys.resolveColor(RouteDecider.contentColorToken, composer), this.$maxWidth, this.$maxHeight, this.$minHeight, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * content(scope, composer, changed) as ComposeLambda kind 10 calls it: the same body as
     * invoke; the PairResult scope is not read by it.
     */
    public final void content(PairResult scope, Composer composer, int changed) {
        invoke(composer, changed);
    }
}
