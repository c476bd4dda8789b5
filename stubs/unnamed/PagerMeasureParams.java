// Stand-in for the captures of androidx.compose.foundation.pager's measure policy lambda (rememberPagerMeasurePolicy), as ComposeLambda kind 9 reads them (its local; distinct name: the first commit's ContextProvider there is the CoroutineScope interface).
package unnamed;

/** What the pager measure reads besides the scope and constraints. */
public final class PagerMeasureParams {
    public final ListState state;
    public final Density padding;
    public final kotlin.jvm.functions.Function0 itemProviderLambda;
    public final kotlin.jvm.functions.Function0 pageCountLambda;
    public final VerticalAlign verticalAlignment;
    public final int beyondViewportPageCount;
    public final ComposeRenderer snapPosition;
    public final ScopeHolder scope;

    public PagerMeasureParams(ListState state, Density padding, kotlin.jvm.functions.Function0 itemProviderLambda,
            kotlin.jvm.functions.Function0 pageCountLambda, VerticalAlign verticalAlignment,
            int beyondViewportPageCount, ComposeRenderer snapPosition, ScopeHolder scope) {
        this.state = state;
        this.padding = padding;
        this.itemProviderLambda = itemProviderLambda;
        this.pageCountLambda = pageCountLambda;
        this.verticalAlignment = verticalAlignment;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.snapPosition = snapPosition;
        this.scope = scope;
    }
}
