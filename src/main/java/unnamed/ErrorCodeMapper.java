package unnamed;

/**
 * R8-merged one-argument lambdas, told apart by kind. Written here: the mutation result mappers of
 * MutationExecutor (26 order, 27 notification preferences, 28 receipt email, 29 feedback) and the
 * byte-to-hex step of ComposeInternals' rule tag (2). The other kinds (3, 5, 7 routing sequences,
 * 10 and 13 layout placement, 21 animation) are not written: their callers' owners may add them
 * to invoke (keep this header).
 */
public final class ErrorCodeMapper implements ActivityLog {
    public final int kind;

    public ErrorCodeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                // One byte as two lower-case hex digits: (byte) -1 is "ff".
                return String.format("%02x", ((Byte) value).byteValue() & 0xff);
            case 26:
                return new ResultOk((Order) value);
            case 27:
                return new ResultVariantV(ResultPayload.of(value));
            case 28:
                return new ResultVariantW(ResultPayload.of(value));
            case 29:
                return new ResultVariantU(ResultPayload.of(value));
            default:
                throw new UnsupportedOperationException("ErrorCodeMapper kind " + kind + " is not written");
        }
    }
}
