/*
 * Returns, as a boxed Float, either the current value (kind 0) or the maximum value (any other
 * kind) of the scrolling node's state, reading both through getIntValue at the moment invoke() is
 * called.
 */
package unnamed;

public final class FloatValueSupplier implements ClickAction {
    public final int kind;
    public final ScrollingLayoutNode owner;

    public FloatValueSupplier(ScrollingLayoutNode scrollingLayoutNode, int i) {
        this.kind = i;
        this.owner = scrollingLayoutNode;
    }

    @Override
    public final Object invoke() {
        int value;
        int i = this.kind;
        ScrollingLayoutNode scrollingLayoutNode = this.owner;
        switch (i) {
            case 0:
                value = scrollingLayoutNode.state.value.getIntValue();
                break;
            default:
                value = scrollingLayoutNode.state.maxValue.getIntValue();
                break;
        }
        // The int is widened to float, so a value of 250 comes back as 250.0f.
        return Float.valueOf(value);
    }
}
