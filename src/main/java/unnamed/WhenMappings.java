package unnamed;

/**
 * Switch tables over {@link ErrorCode}: entry ordinal() is 1 for CANCELLED and 0 for every other
 * code.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$unnamed$ErrorCode = cancelledTable();

    private WhenMappings() {
    }

    static int[] cancelledTable() {
        int[] table = new int[ErrorCode.values().length];
        table[ErrorCode.CANCELLED.ordinal()] = 1;
        return table;
    }
}
