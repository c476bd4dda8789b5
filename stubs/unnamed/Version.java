// Stand-in for com.google.zxing.qrcode.decoder.Version (scrambled name Version): the 40 QR versions.
package unnamed;

/**
 * One QR version: its size, codeword count, block layout per error-correction level (ordinal of
 * ErrorCorrectionLevel: L, M, Q, H) and alignment-pattern centres. The layouts follow ISO/IEC
 * 18004 table 9: per version and level the number of blocks and the EC codewords per block; the
 * data codewords are split so that the longer blocks (one data codeword more) come last.
 */
public final class Version extends QrVersion {
    private static final int[][] EC_CODEWORDS_PER_BLOCK = {
        // L
        {7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28,
         28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
        // M
        {10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26,
         26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28},
        // Q
        {13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30,
         28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
        // H
        {17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28,
         30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
    };

    private static final int[][] NUM_BLOCKS = {
        // L
        {1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8,
         8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25},
        // M
        {1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16,
         17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49},
        // Q
        {1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20,
         23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68},
        // H
        {1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25,
         25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81},
    };

    private static final Version[] VERSIONS = new Version[40];

    static {
        for (int number = 1; number <= 40; number++) {
            VERSIONS[number - 1] = new Version(number);
        }
    }

    public final int versionNumber;
    public final int totalCodewords;
    /** Indexed by ErrorCorrectionLevel.ordinal(). */
    public final ECBlocks[] ecBlocks;
    /** Row/column coordinates of the alignment-pattern centres (empty for version 1). */
    public final int[] alignmentPatternCenters;

    private Version(int number) {
        super(number);
        this.versionNumber = number;
        this.totalCodewords = rawDataModules(number) / 8;
        this.ecBlocks = new ECBlocks[4];
        for (int level = 0; level < 4; level++) {
            int ecPerBlock = EC_CODEWORDS_PER_BLOCK[level][number - 1];
            int blocks = NUM_BLOCKS[level][number - 1];
            int longBlocks = totalCodewords % blocks;
            int shortBlocks = blocks - longBlocks;
            int shortData = totalCodewords / blocks - ecPerBlock;
            ecBlocks[level] = longBlocks == 0
                    ? new ECBlocks(ecPerBlock, new ECBlock(shortBlocks, shortData))
                    : new ECBlocks(ecPerBlock, new ECBlock(shortBlocks, shortData), new ECBlock(longBlocks, shortData + 1));
        }
        this.alignmentPatternCenters = alignmentCenters(number);
    }

    /** The version with this number, 1 to 40. */
    public static Version forNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException();
        }
        return VERSIONS[number - 1];
    }

    /** Modules per side: 21 for version 1, four more per version. */
    public int getDimensionForVersion() {
        return 17 + 4 * versionNumber;
    }

    public ECBlocks getECBlocksForLevel(ErrorCorrectionLevel level) {
        return ecBlocks[level.ordinal()];
    }

    /**
     * Modules left for data and EC codewords once the finder, separator, timing, alignment,
     * format and version areas are taken.
     */
    private static int rawDataModules(int number) {
        int result = (16 * number + 128) * number + 64;
        if (number >= 2) {
            int numAlign = number / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (number >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int[] alignmentCenters(int number) {
        if (number == 1) {
            return new int[0];
        }
        int numAlign = number / 7 + 2;
        int size = 17 + 4 * number;
        int step = number == 32 ? 26 : (number * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = numAlign - 1, position = size - 7; i >= 1; i--, position -= step) {
            result[i] = position;
        }
        return result;
    }

    @Override
    public String toString() {
        return String.valueOf(versionNumber);
    }
}
