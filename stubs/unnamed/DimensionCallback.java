// Stand-in for the accessibility page actions of androidx.compose.foundation.pager (scrambled name DimensionCallback).
package unnamed;

/**
 * One page action of a pager: kinds 0 and 2 go to the previous page (page up / page left), kinds
 * 1 and 3 to the next (page down / page right). Returns whether the pager could move.
 */
public final class DimensionCallback implements ClickAction<Boolean> {
    public final AnimatedDimension state;
    public final DimensionScope scope;
    public final int kind;

    public DimensionCallback(AnimatedDimension state, DimensionScope scope, int kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        int page = state.getPosition();
        int target = (kind == 0 || kind == 2) ? page - 1 : page + 1;
        if (target < 0 || target >= state.getIntValue()) {
            return Boolean.FALSE;
        }
        state.scrollToPage(target);
        return Boolean.TRUE;
    }
}
