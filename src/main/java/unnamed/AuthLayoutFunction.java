/*
 * Captures every argument of an auth screen layout and replays them when invoked as a two-argument
 * callback. f takes the composer as its first argument, passes all captured values and that
 * composer to AuthLayouts.showAuthLayout, and returns Unit. The object holds no state besides
 * these final fields, so it can be invoked again and gives the same call each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthLayoutFunction implements BinaryOperator {
    public final ScreenState screenState;
    public final boolean flagA;
    public final boolean flagB;
    public final Function0 click1;
    public final Function0 click2;
    public final Function0 click3;
    public final Function0 click4;
    public final Function0 click5;
    public final zg0 content;
    public final ug0 mode1;
    public final ug0 mode2;
    public final ug0 mode3;
    public final Function0 click6;
    public final Function0 click7;
    public final Function0 click8;

    /**
     * Each argument is stored in the same position in which f later hands it to showAuthLayout, so
     * the order here must match that method's parameter order.
     */
    public AuthLayoutFunction(ScreenState screenState, boolean flagA, boolean flagB, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, zg0 composableFunction, ug0 activityLog, ug0 activityLog2, ug0 activityLog3, Function0 clickAction6, Function0 clickAction7, Function0 clickAction8, int i) {
        this.screenState = screenState;
        this.flagA = flagA;
        this.flagB = flagB;
        this.click1 = clickAction;
        this.click2 = clickAction2;
        this.click3 = clickAction3;
        this.click4 = clickAction4;
        this.click5 = clickAction5;
        this.content = composableFunction;
        this.mode1 = activityLog;
        this.mode2 = activityLog2;
        this.mode3 = activityLog3;
        this.click6 = clickAction6;
        this.click7 = clickAction7;
        this.click8 = clickAction8;
    }

    public final Object f(Object obj, Object obj2) {
        // The first argument must be an rh0 and the second an Integer, otherwise the casts throw
        // ClassCastException before any layout work starts.
        rh0 composer = (rh0) obj;
        ((Integer) obj2).intValue();
        // The flags come from BitUtils.changedFlags(1) on every call, not from obj2, so each
        // invocation passes showAuthLayout the same flag value.
        int changedFlags = BitUtils.changedFlags(1);
        AuthLayouts.showAuthLayout(this.screenState, this.flagA, this.flagB, this.click1, this.click2, this.click3, this.click4, this.click5, this.content, this.mode1, this.mode2, this.mode3, this.click6, this.click7, this.click8, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
