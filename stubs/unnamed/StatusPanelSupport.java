// Stand-in for material3 ScaffoldLayout's SubcomposeLayout measure policy (scrambled name StatusPanelSupport).
package unnamed;

import kotlin.Unit;

/**
 * Subcomposes the Scaffold's slots. The stand-in measures nothing: LayoutHelpers.layout hands it a
 * scope that composes each slot where it is subcomposed, so the slots stand one under another in
 * the order top bar, content, bottom bar, snackbar host, floating action button.
 */
public final class StatusPanelSupport implements BinaryOperator {
    public final SurfaceColors contentWindowInsets;
    public final SlotContent topBar;
    public final SlotContent snackbar;
    public final SlotContent fab;
    public final int fabPosition;
    public final SlotContent bottomBar;
    public final MutableFlag2 insets;
    public final SlotContent content;

    public StatusPanelSupport(SurfaceColors contentWindowInsets, SlotContent topBar, SlotContent snackbar, SlotContent fab,
            int fabPosition, SlotContent bottomBar, MutableFlag2 insets, SlotContent content) {
        this.contentWindowInsets = contentWindowInsets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.insets = insets;
        this.content = content;
    }

    /** measure(scope, constraints): subcomposes the slots; the result is the scope's node. */
    @Override
    public Object invoke(Object scope, Object constraints) {
        LayoutHelpers.SubcomposeScope s = (LayoutHelpers.SubcomposeScope) scope;
        this.insets.insets = this.contentWindowInsets;
        s.subcompose("topBar", this.topBar);
        s.subcompose("mainContent", this.content);
        s.subcompose("bottomBar", this.bottomBar);
        s.subcompose("snackbar", this.snackbar);
        s.subcompose("fab", this.fab);
        return Unit.INSTANCE;
    }
}
