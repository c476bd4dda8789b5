// Stand-in for the static helpers of com.google.zxing.qrcode.encoder.Encoder (scrambled name QrEncoderUtils).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Capacity check and the per-mode payload writers of the QR encoder. */
public final class QrEncoderUtils {
    /** The charset QR byte mode assumes without an ECI. */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;

    /** Alphanumeric-mode value of each ASCII code below 0x60, or -1. */
    public static final int[] ALPHANUMERIC_TABLE = new int[96];

    static {
        java.util.Arrays.fill(ALPHANUMERIC_TABLE, -1);
        for (int i = 0; i < 10; i++) {
            ALPHANUMERIC_TABLE['0' + i] = i;
        }
        for (int i = 0; i < 26; i++) {
            ALPHANUMERIC_TABLE['A' + i] = 10 + i;
        }
        String symbols = " $%*+-./:";
        for (int i = 0; i < symbols.length(); i++) {
            ALPHANUMERIC_TABLE[symbols.charAt(i)] = 36 + i;
        }
    }

    private QrEncoderUtils() {
    }

    /** Whether numInputBits fit the data codewords of the version at the level. */
    public static boolean fitsVersion(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        int numDataBytes = version.totalCodewords - version.ecBlocks[ecLevel.ordinal()].getTotalECCodewords();
        return numDataBytes >= (numInputBits + 7) / 8;
    }

    /** Alphanumeric value of c, or -1. */
    public static int getAlphanumericCode(int c) {
        return c < ALPHANUMERIC_TABLE.length ? ALPHANUMERIC_TABLE[c] : -1;
    }

    /** Appends the payload of content in the mode (no mode indicator, no count). */
    public static void encodeSegment(String content, Mode mode, BitArray bits, Charset encoding) throws EncodingException {
        if (mode == Mode.NUMERIC) {
            int length = content.length();
            int i = 0;
            while (i < length) {
                int num1 = content.charAt(i) - '0';
                if (i + 2 < length) {
                    int num2 = content.charAt(i + 1) - '0';
                    int num3 = content.charAt(i + 2) - '0';
                    bits.appendBits(num1 * 100 + num2 * 10 + num3, 10);
                    i += 3;
                } else if (i + 1 < length) {
                    int num2 = content.charAt(i + 1) - '0';
                    bits.appendBits(num1 * 10 + num2, 7);
                    i += 2;
                } else {
                    bits.appendBits(num1, 4);
                    i++;
                }
            }
        } else if (mode == Mode.ALPHANUMERIC) {
            int length = content.length();
            int i = 0;
            while (i < length) {
                int code1 = getAlphanumericCode(content.charAt(i));
                if (code1 == -1) {
                    throw new EncodingException("Invalid alphanumeric character: " + content.charAt(i));
                }
                if (i + 1 < length) {
                    int code2 = getAlphanumericCode(content.charAt(i + 1));
                    if (code2 == -1) {
                        throw new EncodingException("Invalid alphanumeric character: " + content.charAt(i + 1));
                    }
                    bits.appendBits(code1 * 45 + code2, 11);
                    i += 2;
                } else {
                    bits.appendBits(code1, 6);
                    i++;
                }
            }
        } else if (mode == Mode.BYTE) {
            for (byte b : content.getBytes(encoding)) {
                bits.appendBits(b, 8);
            }
        } else if (mode == Mode.KANJI) {
            byte[] bytes = content.getBytes(CharsetHolder.KANJI);
            if (bytes.length % 2 != 0) {
                throw new EncodingException("Kanji byte size not even");
            }
            for (int i = 0; i < bytes.length; i += 2) {
                int code = (bytes[i] & 0xff) << 8 | bytes[i + 1] & 0xff;
                int subtracted = -1;
                if (code >= 0x8140 && code <= 0x9ffc) {
                    subtracted = code - 0x8140;
                } else if (code >= 0xe040 && code <= 0xebbf) {
                    subtracted = code - 0xc140;
                }
                if (subtracted == -1) {
                    throw new EncodingException("Invalid byte sequence");
                }
                bits.appendBits((subtracted >> 8) * 0xc0 + (subtracted & 0xff), 13);
            }
        } else {
            throw new EncodingException("Invalid mode: " + mode);
        }
    }

    /** Whether every character of content is a double-byte Shift_JIS Kanji. */
    public static boolean isKanjiEncodable(String content) {
        if (CharsetHolder.KANJI == null || !CharsetHolder.KANJI.newEncoder().canEncode(content)) {
            return false;
        }
        byte[] bytes = content.getBytes(CharsetHolder.KANJI);
        if (bytes.length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < bytes.length; i += 2) {
            if (!isKanjiLeadByte(bytes[i] & 0xff)) {
                return false;
            }
        }
        return true;
    }

    /** Whether c alone is a double-byte Shift_JIS Kanji. */
    public static boolean isDoubleByteKanji(char c) {
        if (CharsetHolder.KANJI == null || !CharsetHolder.KANJI.newEncoder().canEncode(c)) {
            return false;
        }
        byte[] bytes = String.valueOf(c).getBytes(CharsetHolder.KANJI);
        return bytes.length == 2 && isKanjiLeadByte(bytes[0] & 0xff);
    }

    private static boolean isKanjiLeadByte(int b) {
        return b >= 0x81 && b <= 0x9f || b >= 0xe0 && b <= 0xeb;
    }
}
