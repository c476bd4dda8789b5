/*
 * Adapts a two-argument call into a content render. invoke casts the first argument to UiComposer,
 * ignores the second, and passes the captured host, strings, options and count to
 * ContentComposables.renderContent.
 */
package unnamed;

// Re-invokes the content with the captured arguments.
public final class ComposableLambda implements BinaryOperator {

    public final Composer2 host;
    public final String tag;
    public final String label;
    public final ComputedValue options;

    public final int flags, count;

    public ComposableLambda(Composer2 host, String tag, String label, ComputedValue options, int flags, int count) {
        this.host = host;
        this.tag = tag;
        this.label = label;
        this.options = options;

        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final UiComposer uiComposer = (UiComposer) composer;
        // Bit 0 is forced on before adjustment, so every re-invocation carries it whatever the
        // captured flags were.
        final int updatedFlags = BitUtils.adjustFlags(flags | 1);
        ContentComposables.renderContent(host, tag, label, options, uiComposer, updatedFlags, count);
        return NoResult.INSTANCE;
    }
}
