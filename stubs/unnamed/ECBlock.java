// Stand-in for com.google.zxing.qrcode.decoder.Version.ECB (scrambled name ECBlock).
package unnamed;

/** count Reed-Solomon blocks of dataCodewords data codewords each. */
public final class ECBlock {
    public final int count;
    public final int dataCodewords;

    public ECBlock(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
