package unnamed;

/** Switch tables that map enum ordinals to case labels. */
public abstract class EnumMappings {
    /**
     * Indexed by StateKind ordinal; holds case labels 1 to 5, and 0 for any ordinal with no case.
     */
    public static final int[] $SwitchMap$unnamed$StateKind;

    /**
     * Indexed by ErrorKind ordinal (a payout request's status, WithdrawalContent): labels 1 to 3
     * mean the request is in progress.
     */
    public static final int[] errorKindIndex;

    static {
        // Sized from values(), so StateKind needs at least five constants or the index 4 store
        // throws uncaught and class initialization fails.
        int[] stateKindCases = new int[StateKind.values().length];
        try {
            stateKindCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Labels follow ordinals 0, 1, 4, 2, 3, so ordinal 4 maps to label 3 and ordinal 2 to
        // label 4.
        try {
            stateKindCases[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindCases[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindCases[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = stateKindCases;
        int[] phaseKindCases = new int[PhaseKind.values().length];
        try {
            phaseKindCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKindCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKindCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKindCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKindCases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKindCases[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] orderStatusCases = new int[OrderStatus.values().length];
        try {
            orderStatusCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusCases[8] = 9;
        } catch (NoSuchFieldError e) {}
        // Not in the source: which label each payout status gets. Every status ErrorKind holds is
        // one of a request still open, so each gets a label of 1 to 3 in ordinal order.
        int[] errorKindCases = new int[ErrorKind.values().length];
        for (int i = 0; i < errorKindCases.length; i++) {
            errorKindCases[i] = Math.min(i + 1, 3);
        }
        errorKindIndex = errorKindCases;
    }
}
