// Stand-in for com.google.zxing.qrcode.decoder.ErrorCorrectionLevel (scrambled name ErrorCorrectionLevel).
package unnamed;

/**
 * QR error-correction levels; the ordinal indexes Version.ecBlocks, bits are the two bits the
 * format information carries.
 */
public enum ErrorCorrectionLevel implements ErrorLevel {
    /** About 7 % of the codewords can be restored. */
    L(1),
    /** About 15 %. */
    M(0),
    /** About 25 %. */
    Q(3),
    /** About 30 %. */
    H(2);

    public final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }
}
