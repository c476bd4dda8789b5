/*
 * Click action that, when invoked, loads the range at a fixed offset from its source.
 */
package unnamed;

public final class LoadRangeAction implements ClickAction {
    public final ShaderSpec source;
    public final long offset;

    public LoadRangeAction(ShaderSpec source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        long offset = this.offset;
        // source must be a ShaderSource at runtime, or this cast throws ClassCastException.
        return ((ShaderSource) source).loadRange(offset);
    }
}
