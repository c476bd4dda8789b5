package unnamed;

/**
 * The click handler of ScreenContentLambda's default branch (kind 11): the consent dialog's text
 * button. Not in the source: its body; it declines as the dialog's existing decline action
 * (SwitchAction mode 1) does: the dialog state goes to false, then applyChoice(false).
 */
public final class ClickHandlerLambda implements ClickAction {
    public final ConsentState consentState;
    public final bd1 otherState;
    public final bd1 state;
    public final int kind;

    public ClickHandlerLambda(ConsentState consentState, bd1 otherState, bd1 state, int kind) {
        this.consentState = consentState;
        this.otherState = otherState;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SwitchAction(consentState, state, 1).invoke();
    }
}
