// Stand-in for ZXing's StringUtils charset constants (scrambled name CharsetHolder).
package unnamed;

import java.nio.charset.Charset;

/** Shift_JIS, the charset of the QR Kanji mode. */
public final class CharsetHolder {
    public static final Charset KANJI = Charset.forName("Shift_JIS");

    private CharsetHolder() {
    }
}
