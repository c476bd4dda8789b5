package unnamed;

public final class ResultFactory2 extends Factory {
    public final int kind;

    public ResultFactory2(int kind, ClickAction result) {
        super(result);
        this.kind = kind;
    }

    @Override
    public final ValueHolder2 wrap(Object value) {
        // Kind 0 passes SharedHandlers.THIRTEEN and true; every other kind passes null and
        // false.
        switch (kind) {
            case 0:
                return new ValueHolder2(this, value, value == null, SharedHandlers.THIRTEEN, true);
            default:
                return new ValueHolder2(this, value, value == null, null, false);
        }
    }
}
