/*
 * Chooses and runs one connection action on click, using a state snapshot and flags that are fixed
 * at construction. invoke first publishes the state name. It then tests its conditions in priority
 * order: reconnect plus disconnect requested, then reconnectable and allowed, then disconnect
 * alone, then activation needed, and otherwise connect. Each branch writes an action label to
 * actionValue and runs the matching callback, except the activation branch, which clears the label
 * and sets activatingFlag.
 */
package unnamed;

import kotlin.Unit;

public final class ConnectionStateAction implements ClickAction {
    public final ConnectionSnapshot status;
    public final boolean wantReconnect;
    public final boolean wantDisconnect;
    public final ClickAction onReconnect;
    public final boolean reconnectable;
    public final boolean reconnectAllowed;
    public final ClickAction onReconnectAlt;
    public final ClickAction onDisconnect;
    public final ValueSetter activatingFlag;
    public final ClickAction onConnect;
    public final ValueSetter statusValue;
    public final ValueSetter actionValue;

    public ConnectionStateAction(ConnectionSnapshot connectionSnapshot, boolean z, boolean z2, ClickAction clickAction, boolean z3, boolean z4, ClickAction clickAction2, ClickAction clickAction3, ValueSetter valueSetter, ClickAction clickAction4, ValueSetter valueSetter2, ValueSetter valueSetter3) {
        this.status = connectionSnapshot;
        this.wantReconnect = z;
        this.wantDisconnect = z2;
        this.onReconnect = clickAction;
        this.reconnectable = z3;
        this.reconnectAllowed = z4;
        this.onReconnectAlt = clickAction2;
        this.onDisconnect = clickAction3;
        this.activatingFlag = valueSetter;
        this.onConnect = clickAction4;
        this.statusValue = valueSetter2;
        this.actionValue = valueSetter3;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        // This runs before any branch, so the state name is published even when no callback runs.
        this.statusValue.setValue(this.status.state.name());
        // When both flags are set, this branch wins over the reconnectable check. For example,
        // wantReconnect, wantDisconnect and reconnectable all true still runs onReconnect, not
        // onReconnectAlt.
        if (this.wantReconnect && this.wantDisconnect) {
            this.actionValue.setValue("reconnect");
            this.onReconnect.invoke();
        } else if (this.reconnectable && this.reconnectAllowed) {
            this.actionValue.setValue("reconnect");
            this.onReconnectAlt.invoke();
        } else if (this.wantDisconnect) {
            this.actionValue.setValue("disconnect");
            this.onDisconnect.invoke();
        } else if (this.status.state == ConnectionState.NEEDS_ACTIVATION) {
            // The label is null because no callback runs here; only the flag is raised.
            this.actionValue.setValue(null);
            this.activatingFlag.setValue(Boolean.TRUE);
        } else {
            this.actionValue.setValue("connect");
            this.onConnect.invoke();
        }
        return Unit.INSTANCE;
    }
}
