// Stand-in for the app codec's rejection helper (scrambled name ParseChecks).
package unnamed;

/** PairingJsonParser's contract rejection. */
public final class ParseChecks {
    private ParseChecks() {
    }

    public static void fail() {
        throw new CodecException();
    }
}
