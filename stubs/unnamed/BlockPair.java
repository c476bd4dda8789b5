// Stand-in for com.google.zxing.qrcode.encoder.BlockPair (scrambled name BlockPair).
package unnamed;

/** The data bytes of one Reed-Solomon block and their error-correction bytes. */
public final class BlockPair {
    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    public BlockPair(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }
}
