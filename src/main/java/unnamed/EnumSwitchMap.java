package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$FailureReason2;

    static {
        // The array has one slot per enum constant, and slot 0 maps to case 1.
        int[] array = new int[FailureReason2.values().length];
        $SwitchMap$unnamed$FailureReason2 = array;
        try {
            array[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
