// Stand-in for ZXing's StringUtils charset constants (scrambled name CharsetHolder); also the control channel's line charset.
package unnamed;

import java.nio.charset.Charset;

/** Shift_JIS, the charset of the QR Kanji mode. */
public final class CharsetHolder {
    public static final Charset KANJI = Charset.forName("Shift_JIS");
    /** The charset of the control channel's HTTP head lines (printable ASCII only). */
    public static final Charset lineCharset = java.nio.charset.StandardCharsets.US_ASCII;

    private CharsetHolder() {
    }
}
