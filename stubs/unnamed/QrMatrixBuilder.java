// Stand-in for com.google.zxing.qrcode.encoder.MatrixUtil and MaskUtil rule 1 (scrambled name QrMatrixBuilder).
package unnamed;

/**
 * Lays a QR symbol out in a ByteMatrix: finder, separator, timing and alignment patterns, the
 * dark module, format and version information, then the masked data bits in the zigzag order of
 * ISO/IEC 18004.
 */
public final class QrMatrixBuilder {
    private static final int[][] POSITION_DETECTION_PATTERN = {
        {1, 1, 1, 1, 1, 1, 1},
        {1, 0, 0, 0, 0, 0, 1},
        {1, 0, 1, 1, 1, 0, 1},
        {1, 0, 1, 1, 1, 0, 1},
        {1, 0, 1, 1, 1, 0, 1},
        {1, 0, 0, 0, 0, 0, 1},
        {1, 1, 1, 1, 1, 1, 1},
    };

    private static final int[][] POSITION_ADJUSTMENT_PATTERN = {
        {1, 1, 1, 1, 1},
        {1, 0, 0, 0, 1},
        {1, 0, 1, 0, 1},
        {1, 0, 0, 0, 1},
        {1, 1, 1, 1, 1},
    };

    /** Where the 15 format bits go around the top-left finder, bit 0 first. */
    private static final int[][] TYPE_INFO_COORDINATES = {
        {8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8},
        {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8},
    };

    private static final int VERSION_INFO_POLY = 0x1f25;
    private static final int TYPE_INFO_POLY = 0x537;
    private static final int TYPE_INFO_MASK_PATTERN = 0x5412;

    private QrMatrixBuilder() {
    }

    /** Builds the whole symbol for the interleaved codewords with the given mask (0-7). */
    public static void buildMatrix(BitArray dataBits, ErrorCorrectionLevel ecLevel, Version version, int maskPattern,
            ByteMatrix matrix) throws EncodingException {
        matrix.clear((byte) -1);
        embedBasicPatterns(version, matrix);
        embedTypeInfo(ecLevel, maskPattern, matrix);
        maybeEmbedVersionInfo(version, matrix);
        embedDataBits(dataBits, maskPattern, matrix);
    }

    /**
     * Mask penalty rule 1: every run of five or more same-coloured modules in a row (horizontal)
     * or column scores 3 plus one per module beyond five.
     */
    public static int computeRunPenalty(ByteMatrix matrix, boolean horizontal) {
        int penalty = 0;
        int outer = horizontal ? matrix.height : matrix.width;
        int inner = horizontal ? matrix.width : matrix.height;
        byte[][] array = matrix.bytes;
        for (int i = 0; i < outer; i++) {
            int run = 0;
            int previous = -1;
            for (int j = 0; j < inner; j++) {
                int bit = horizontal ? array[i][j] : array[j][i];
                if (bit == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        penalty += 3 + (run - 5);
                    }
                    run = 1;
                    previous = bit;
                }
            }
            if (run >= 5) {
                penalty += 3 + (run - 5);
            }
        }
        return penalty;
    }

    /** Whether the mask inverts the module at (x, y). */
    public static boolean getDataMaskBit(int maskPattern, int x, int y) {
        int intermediate;
        int temp;
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 1;
                break;
            case 1:
                intermediate = y & 1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = ((y / 2) + (x / 3)) & 1;
                break;
            case 5:
                temp = y * x;
                intermediate = (temp & 1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = ((temp & 1) + (temp % 3)) & 1;
                break;
            case 7:
                temp = y * x;
                intermediate = ((temp % 3) + ((y + x) & 1)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }

    private static boolean isEmpty(int value) {
        return value == -1;
    }

    private static void embedBasicPatterns(Version version, ByteMatrix matrix) throws EncodingException {
        int pdpWidth = POSITION_DETECTION_PATTERN[0].length;
        embedPositionDetectionPattern(0, 0, matrix);
        embedPositionDetectionPattern(matrix.width - pdpWidth, 0, matrix);
        embedPositionDetectionPattern(0, matrix.width - pdpWidth, matrix);
        // Separators: a light border between each finder and the data area.
        embedHorizontalSeparator(0, 7, matrix);
        embedHorizontalSeparator(matrix.width - 8, 7, matrix);
        embedHorizontalSeparator(0, matrix.width - 8, matrix);
        embedVerticalSeparator(7, 0, matrix);
        embedVerticalSeparator(matrix.height - 7 - 1, 0, matrix);
        embedVerticalSeparator(7, matrix.height - 7, matrix);
        // The dark module above the bottom-left finder.
        if (matrix.get(8, matrix.height - 8) == 0) {
            throw new EncodingException("Dark module already light");
        }
        matrix.set(8, matrix.height - 8, 1);
        // Alignment patterns, except where they would overlap a finder.
        int[] centers = version.alignmentPatternCenters;
        for (int y : centers) {
            for (int x : centers) {
                if (isEmpty(matrix.get(x, y))) {
                    for (int dy = 0; dy < 5; dy++) {
                        for (int dx = 0; dx < 5; dx++) {
                            matrix.set(x - 2 + dx, y - 2 + dy, POSITION_ADJUSTMENT_PATTERN[dy][dx]);
                        }
                    }
                }
            }
        }
        // Timing patterns along row 6 and column 6.
        for (int i = 8; i < matrix.width - 8; i++) {
            int bit = (i + 1) % 2;
            if (isEmpty(matrix.get(i, 6))) {
                matrix.set(i, 6, bit);
            }
            if (isEmpty(matrix.get(6, i))) {
                matrix.set(6, i, bit);
            }
        }
    }

    private static void embedPositionDetectionPattern(int xStart, int yStart, ByteMatrix matrix) {
        for (int y = 0; y < 7; y++) {
            for (int x = 0; x < 7; x++) {
                matrix.set(xStart + x, yStart + y, POSITION_DETECTION_PATTERN[y][x]);
            }
        }
    }

    private static void embedHorizontalSeparator(int xStart, int yStart, ByteMatrix matrix) {
        for (int x = 0; x < 8; x++) {
            // Each cell is overwritten without a check, unlike ZXing, which throws a
            // WriterException when a separator cell is already set.
            matrix.set(xStart + x, yStart, 0);
        }
    }

    private static void embedVerticalSeparator(int xStart, int yStart, ByteMatrix matrix) {
        for (int y = 0; y < 7; y++) {
            // As with the horizontal separators, cells are overwritten without the emptiness check
            // that makes ZXing throw a WriterException.
            matrix.set(xStart, yStart + y, 0);
        }
    }

    private static int findMsbSet(int value) {
        return 32 - Integer.numberOfLeadingZeros(value);
    }

    /** BCH code of value for the generator poly: the remainder of value * x^(deg poly) divided by poly. */
    private static int calculateBchCode(int value, int poly) {
        int msbSetInPoly = findMsbSet(poly);
        value <<= msbSetInPoly - 1;
        while (findMsbSet(value) >= msbSetInPoly) {
            value ^= poly << (findMsbSet(value) - msbSetInPoly);
        }
        return value;
    }

    private static void embedTypeInfo(ErrorCorrectionLevel ecLevel, int maskPattern, ByteMatrix matrix) {
        // maskPattern gets no range check here, unlike ZXing, which throws a WriterException for a
        // mask outside 0-7 before building the format bits. In this stub, -1 raises nothing. Any
        // other bad value fails only later, with getDataMaskBit's IllegalArgumentException inside
        // embedDataBits, after the format bits are already written.
        int typeInfo = (ecLevel.bits << 3) | maskPattern;
        int bits = ((typeInfo << 10) | calculateBchCode(typeInfo, TYPE_INFO_POLY)) ^ TYPE_INFO_MASK_PATTERN;
        for (int i = 0; i < 15; i++) {
            // Least significant bit first.
            boolean bit = ((bits >> i) & 1) == 1;
            int[] coordinates = TYPE_INFO_COORDINATES[i];
            matrix.set(coordinates[0], coordinates[1], bit);
            if (i < 8) {
                matrix.set(matrix.width - i - 1, 8, bit);
            } else {
                matrix.set(8, matrix.height - 7 + (i - 8), bit);
            }
        }
    }

    private static void maybeEmbedVersionInfo(Version version, ByteMatrix matrix) {
        if (version.versionNumber < 7) {
            return;
        }
        int bits = (version.versionNumber << 12) | calculateBchCode(version.versionNumber, VERSION_INFO_POLY);
        int bitIndex = 17;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 3; j++) {
                // Least significant bit first.
                boolean bit = ((bits >> (17 - bitIndex)) & 1) == 1;
                bitIndex--;
                matrix.set(i, matrix.height - 11 + j, bit);
                matrix.set(matrix.height - 11 + j, i, bit);
            }
        }
    }

    private static void embedDataBits(BitArray dataBits, int maskPattern, ByteMatrix matrix) throws EncodingException {
        int bitIndex = 0;
        int direction = -1;
        int x = matrix.width - 1;
        int y = matrix.height - 1;
        while (x > 0) {
            // Skip the vertical timing pattern.
            if (x == 6) {
                x--;
            }
            while (y >= 0 && y < matrix.height) {
                for (int i = 0; i < 2; i++) {
                    int xx = x - i;
                    if (!isEmpty(matrix.get(xx, y))) {
                        continue;
                    }
                    boolean bit;
                    if (bitIndex < dataBits.size) {
                        bit = dataBits.get(bitIndex);
                        bitIndex++;
                    } else {
                        // Remainder bits after the last codeword are light before masking.
                        bit = false;
                    }
                    if (maskPattern != -1 && getDataMaskBit(maskPattern, xx, y)) {
                        bit = !bit;
                    }
                    matrix.set(xx, y, bit);
                }
                y += direction;
            }
            direction = -direction;
            y += direction;
            x -= 2;
        }
        if (bitIndex != dataBits.size) {
            throw new EncodingException("Not all bits consumed: " + bitIndex + '/' + dataBits.size);
        }
    }
}
