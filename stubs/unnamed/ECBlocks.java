// Stand-in for com.google.zxing.qrcode.decoder.Version.ECBlocks (scrambled name ECBlocks).
package unnamed;

/** The block layout of one version at one error-correction level. */
public final class ECBlocks {
    public final int ecCodewordsPerBlock;
    public final ECBlock[] blocks;

    public ECBlocks(int ecCodewordsPerBlock, ECBlock... blocks) {
        this.ecCodewordsPerBlock = ecCodewordsPerBlock;
        this.blocks = blocks;
    }

    public int getNumBlocks() {
        int total = 0;
        for (ECBlock block : blocks) {
            total += block.count;
        }
        return total;
    }

    public int getTotalECCodewords() {
        return ecCodewordsPerBlock * getNumBlocks();
    }
}
