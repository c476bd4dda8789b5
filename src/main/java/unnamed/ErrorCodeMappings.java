package unnamed;

/**
 * Switch table over {@link ErrorCode}: 1 for CANCELLED, 0 otherwise (see {@link WhenMappings}).
 */
public final class ErrorCodeMappings {
    public static final int[] $SwitchMap$unnamed$ErrorCode = WhenMappings.cancelledTable();

    private ErrorCodeMappings() {
    }
}
