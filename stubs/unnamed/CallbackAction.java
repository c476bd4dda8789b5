// Stand-in for the iconVisible lambda of Compose's text selection handle (scrambled name CallbackAction).
package unnamed;

/**
 * Whether the handle icon shows: the handle's offset provider (a Function0 giving a packed Offset)
 * gives a specified offset. kind 0 is the lambda of the sized branch, kind 1 the other; both ask the same.
 */
public final class CallbackAction implements ClickAction {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;
    private final kotlin.jvm.functions.Function0<?> offsetProvider;
    public final int kind;

    public CallbackAction(kotlin.jvm.functions.Function0<?> offsetProvider, int kind) {
        this.offsetProvider = offsetProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object offset = offsetProvider.invoke();
        return offset instanceof Number && ((Number) offset).longValue() != UNSPECIFIED;
    }
}
