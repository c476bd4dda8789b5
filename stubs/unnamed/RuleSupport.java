// Stand-in for the canonical-CBOR reader's encoding checks (scrambled name RuleSupport).
package unnamed;

public final class RuleSupport {
    private RuleSupport() {
    }

    /** An integer written in more bytes than its value needs breaks canonical encoding. */
    public static void rejectNonMinimal(long value, String detail) throws CborFormatException {
        throw new CborFormatException("Integer value " + value + detail);
    }
}
