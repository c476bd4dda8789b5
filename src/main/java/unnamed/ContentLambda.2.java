package unnamed;

public final class ContentLambda extends FunctionBase implements TwoArgFunction {

    public final int kind;
    public final Composer2 parentComposer;
    public final TwoArgFunction content;

    /**
     * changed is accepted but never stored. Both branches pass changedFlags(1) instead.
     */
    public ContentLambda(Composer2 parentComposer, TwoArgFunction content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.parentComposer = parentComposer;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        TwoArgFunction content = this.content;
        Composer2 parentComposer = this.parentComposer;
        UiComposer composer = (UiComposer) composerValue;
        ((Number) changedValue).intValue();
        // kind 0 renders through RouteDecider; every other kind renders through RouteContent.
        switch (kind) {
            case 0:
                RouteDecider.decide(parentComposer, content, composer, BitUtils.changedFlags(1));
                return unit;
            default:
                RouteContent.render(parentComposer, content, composer, BitUtils.changedFlags(1));
                return unit;
        }
    }
}
