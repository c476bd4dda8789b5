/*
 * Click action that reports a status to its callback: variant 0 sends ContentType.GOOD, and any
 * other variant sends ContentType.PROBLEM, each with a null second argument, and invoke then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StatusReporter implements ClickAction {
    public final int variant;
    public final Applicable callback;

    public StatusReporter(int variant, Applicable callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i2 = variant;
        Unit unit = Unit.INSTANCE;
        Applicable applicable = this.callback;
        if (i2 != 0) {
            applicable.apply(ContentType.PROBLEM, null);
        } else {
            applicable.apply(ContentType.GOOD, null);
        }
        return unit;
    }
}
