/*
 * Click action that sets the shared boolean state to false and then applies a choice on the
 * diagnostics manager. Mode 1 applies false, and every other mode, including 0, applies true.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchAction implements ClickAction {
    public final int mode;
    public final DiagnosticsManager controller;
    public final ValueSetter state;

    public SwitchAction(DiagnosticsManager controller, ValueSetter state, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueSetter state = this.state;
        DiagnosticsManager controller = this.controller;
        // In each branch, the state is cleared before the choice is applied.
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                controller.applyChoice(true);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                controller.applyChoice(false);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                controller.applyChoice(true);
                return unit;
        }
    }
}
