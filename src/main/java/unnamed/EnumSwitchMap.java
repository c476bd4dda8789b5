/*
 * Lookup table from LimitedAccessReason ordinals to switch case numbers; ordinal 0 maps to case 1,
 * and the other ordinals stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$LimitedAccessReason;

    static {
        int[] array = new int[LimitedAccessReason.values().length];
        $SwitchMap$unnamed$LimitedAccessReason = array;
        try {
            array[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
