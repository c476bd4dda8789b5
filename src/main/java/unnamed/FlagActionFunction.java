/*
 * A two-argument composable callback that draws GalbeMexUi.consentRow with the stored flag and
 * ConsentState. All three kinds draw the same row with changed flags from updateChangedFlags(1),
 * and the second argument is only checked for null.
 */
package unnamed;

import kotlin.Unit;

public final class FlagActionFunction implements BinaryOperator {
    public final int kind;
    public final boolean flag;
    public final ConsentState helper;

    public FlagActionFunction(boolean flag, ConsentState consentState, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.helper = consentState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ConsentState consentState = this.helper;
        boolean consentChecked = this.flag;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (kind) {
            case 0:
                GalbeMexUi.consentRow(consentChecked, consentState, composer, BitUtils.updateChangedFlags(1));
                return unit;
            case 1:
                GalbeMexUi.consentRow(consentChecked, consentState, composer, BitUtils.updateChangedFlags(1));
                return unit;
            default:
                GalbeMexUi.consentRow(consentChecked, consentState, composer, BitUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
