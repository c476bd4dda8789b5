// Stand-in for com.google.zxing.qrcode.encoder.MinimalEncoder (scrambled name SegmentSetBuilder): the QR_COMPACT segmentation.
package unnamed;

import java.nio.charset.Charset;

/**
 * Splits a text into QR segments (numeric, alphanumeric, Kanji, byte in one of several charsets)
 * so that the bit count is smallest, by a shortest-path search over the character positions.
 */
public final class SegmentSetBuilder extends PeriodicTask {
    private static final Mode[] MODES = {Mode.KANJI, Mode.ALPHANUMERIC, Mode.NUMERIC, Mode.BYTE};

    public final String content;
    public final boolean isGs1;
    public final EncoderTable encoders;
    public final ErrorCorrectionLevel errorCorrectionLevel;

    public SegmentSetBuilder(String content, Charset priorityCharset, boolean isGs1, ErrorCorrectionLevel errorCorrectionLevel) {
        super(isGs1, errorCorrectionLevel);
        this.content = content;
        this.isGs1 = isGs1;
        this.encoders = new EncoderTable(content, priorityCharset);
        this.errorCorrectionLevel = errorCorrectionLevel;
    }

    /** The largest version of size class 1 (versions 1-9), 2 (10-26) or 3 (27-40). */
    public static Version versionOf(int sizeClass) {
        switch (sizeClass) {
            case 1:
                return Version.forNumber(9);
            case 2:
                return Version.forNumber(26);
            default:
                return Version.forNumber(40);
        }
    }

    /** The cheapest segmentation when the count fields have the widths of this version. */
    public SegmentList buildSegments(Version version) {
        int length = content.length();
        int encoderCount = encoders.length();
        // best[position][encoder][mode]: cheapest path covering content[0, position).
        Edge[][][] best = new Edge[length + 1][encoderCount][MODES.length];
        if (length > 0) {
            addEdges(version, best, 0, null);
        }
        for (int position = 1; position <= length; position++) {
            for (int encoder = 0; encoder < encoderCount; encoder++) {
                for (int mode = 0; mode < MODES.length; mode++) {
                    Edge edge = best[position][encoder][mode];
                    if (edge != null && position < length) {
                        addEdges(version, best, position, edge);
                    }
                }
            }
        }
        Edge last = null;
        for (int encoder = 0; encoder < encoderCount; encoder++) {
            for (int mode = 0; mode < MODES.length; mode++) {
                Edge edge = best[length][encoder][mode];
                if (edge != null && (last == null || edge.size < last.size)) {
                    last = edge;
                }
            }
        }
        if (last == null && length > 0) {
            // Unlike ZXing's MinimalEncoder, which throws its checked WriterException with this
            // message, the stub throws an unchecked IllegalArgumentException.
            throw new IllegalArgumentException("Internal error: failed to encode \"" + content + "\"");
        }
        return new SegmentList(this, version, last);
    }

    private void addEdges(Version version, Edge[][][] best, int from, Edge previous) {
        int charLength = EncoderTable.charLength(content, from);
        int start = 0;
        int end = encoders.length();
        int priority = encoders.priorityEncoderIndex;
        if (priority >= 0 && encoders.canEncode(content, from, charLength, priority)) {
            start = priority;
            end = priority + 1;
        }
        for (int encoder = start; encoder < end; encoder++) {
            if (encoders.canEncode(content, from, charLength, encoder)) {
                add(best, new Edge(Mode.BYTE, from, encoder, charLength, previous, version));
            }
        }
        char ch = content.charAt(from);
        if (QrEncoderUtils.isDoubleByteKanji(ch)) {
            add(best, new Edge(Mode.KANJI, from, 0, 1, previous, version));
        }
        int length = content.length();
        if (isAlphanumeric(ch)) {
            add(best, new Edge(Mode.ALPHANUMERIC, from, 0, from + 1 < length && isAlphanumeric(content.charAt(from + 1)) ? 2 : 1,
                    previous, version));
        }
        if (isDigit(ch)) {
            int digits = 1;
            if (from + 1 < length && isDigit(content.charAt(from + 1))) {
                digits = from + 2 < length && isDigit(content.charAt(from + 2)) ? 3 : 2;
            }
            add(best, new Edge(Mode.NUMERIC, from, 0, digits, previous, version));
        }
    }

    private static void add(Edge[][][] best, Edge edge) {
        int to = edge.fromPosition + edge.characterLength;
        int mode = modeIndex(edge.mode);
        Edge current = best[to][edge.charsetEncoderIndex][mode];
        if (current == null || current.size > edge.size) {
            best[to][edge.charsetEncoderIndex][mode] = edge;
        }
    }

    private static int modeIndex(Mode mode) {
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i] == mode) {
                return i;
            }
        }
        throw new IllegalStateException("Illegal mode " + mode);
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isAlphanumeric(char c) {
        return c < QrEncoderUtils.ALPHANUMERIC_TABLE.length && QrEncoderUtils.ALPHANUMERIC_TABLE[c] != -1;
    }

    /** A step of the search: characterLength characters from fromPosition in one mode, and the path before it. */
    final class Edge {
        final Mode mode;
        final int fromPosition;
        /** The charset in force after this step (byte steps set it; the others keep the previous one). */
        final int charsetEncoderIndex;
        final int characterLength;
        final Edge previous;
        /** Bits of the whole path up to and including this step. */
        final int size;

        Edge(Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength, Edge previous, Version version) {
            this.mode = mode;
            this.fromPosition = fromPosition;
            this.charsetEncoderIndex = mode == Mode.BYTE || previous == null ? charsetEncoderIndex : previous.charsetEncoderIndex;
            this.characterLength = characterLength;
            this.previous = previous;
            int total = previous != null ? previous.size : 0;
            boolean needEci = needsEci();
            if (previous == null || mode != previous.mode || needEci) {
                total += 4 + mode.getCharacterCountBits(version);
            }
            if (mode == Mode.KANJI) {
                total += 13;
            } else if (mode == Mode.ALPHANUMERIC) {
                total += characterLength == 1 ? 6 : 11;
            } else if (mode == Mode.NUMERIC) {
                total += characterLength == 1 ? 4 : characterLength == 2 ? 7 : 10;
            } else if (mode == Mode.BYTE) {
                total += 8 * encoders.encode(content.substring(fromPosition, fromPosition + characterLength),
                        this.charsetEncoderIndex).length;
                if (needEci) {
                    total += 4 + 8;
                }
            }
            this.size = total;
        }

        /** A byte step whose charset differs from the one in force (ISO-8859-1 at the start). */
        boolean needsEci() {
            if (mode != Mode.BYTE) {
                return false;
            }
            int inForce = previous == null ? 0 : previous.charsetEncoderIndex;
            return charsetEncoderIndex != inForce;
        }
    }
}
