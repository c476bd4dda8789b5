// Stand-in for com.google.zxing.common.ECIEncoderSet (scrambled name EncoderTable): the charsets the compact QR encoder may use.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Encoders for the byte segments of one text: ISO-8859-1 first (the QR default, no ECI needed),
 * then the priority charset if one was asked for, then UTF-8 when some character fits none of
 * those.
 */
public final class EncoderTable {
    public final CharsetEncoder[] encoders;
    /** Index of the priority charset in encoders, or -1. */
    public final int priorityEncoderIndex;

    public EncoderTable(String content, Charset priorityCharset) {
        ArrayList<CharsetEncoder> list = new ArrayList<>();
        list.add(StandardCharsets.ISO_8859_1.newEncoder());
        if (priorityCharset != null && !priorityCharset.equals(StandardCharsets.ISO_8859_1) && priorityCharset.canEncode()) {
            list.add(priorityCharset.newEncoder());
        }
        boolean needUnicode = false;
        for (int i = 0; i < content.length() && !needUnicode; i++) {
            int length = charLength(content, i);
            CharSequence ch = content.subSequence(i, i + length);
            boolean encodable = false;
            for (CharsetEncoder encoder : list) {
                if (encoder.canEncode(ch)) {
                    encodable = true;
                    break;
                }
            }
            needUnicode = !encodable;
            i += length - 1;
        }
        if (needUnicode && (priorityCharset == null || !priorityCharset.equals(StandardCharsets.UTF_8))) {
            list.add(StandardCharsets.UTF_8.newEncoder());
        }
        encoders = list.toArray(new CharsetEncoder[0]);
        int priority = -1;
        if (priorityCharset != null) {
            for (int i = 0; i < encoders.length; i++) {
                if (encoders[i].charset().equals(priorityCharset)) {
                    priority = i;
                    break;
                }
            }
        }
        priorityEncoderIndex = priority;
    }

    public int length() {
        return encoders.length;
    }

    /** Whether the text from index (one char, or a surrogate pair) fits encoder i. */
    public boolean canEncode(String content, int index, int length, int encoder) {
        return encoders[encoder].canEncode(content.subSequence(index, index + length));
    }

    /** Bytes of the text in encoder i's charset. */
    public byte[] encode(String text, int encoder) {
        return text.getBytes(encoders[encoder].charset());
    }

    /** 2 for a surrogate pair starting at index, else 1. */
    public static int charLength(String content, int index) {
        return Character.isHighSurrogate(content.charAt(index)) && index + 1 < content.length()
                && Character.isLowSurrogate(content.charAt(index + 1)) ? 2 : 1;
    }
}
