package unnamed;

public final class DispatchAction implements BinaryOperator {
    public final int kind;
    public final ComputedValue value;

    /**
     * The middle int argument is ignored.
     */
    public DispatchAction(ComputedValue modifier, int i, int kind) {
        this.kind = kind;
        this.value = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComputedValue modifier = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 to 3 pick a specific screen part; any other kind renders the footer. Each passes
        // its own fixed flag constant.
        switch (i) {
            case 0:
                HeaderPanel.render(modifier, composer, BitUtils.updateChangedFlags(439));
                return unit;
            case 1:
                ComposeRenderer.renderSection(modifier, composer, BitUtils.updateChangedFlags(7));
                return unit;
            case 2:
                VpnControlHelpers.renderScreen(modifier, composer, BitUtils.updateChangedFlags(7));
                return unit;
            case 3:
                GalbeMexUi.renderPreviewFrame(modifier, composer, BitUtils.updateChangedFlags(7));
                return unit;
            default:
                FooterPanel.render(modifier, composer, BitUtils.updateChangedFlags(55));
                return unit;
        }
    }
}
