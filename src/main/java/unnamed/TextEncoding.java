package unnamed;

import java.nio.charset.Charset;

/** String-to-bytes encoding as the stores spell it. */
public final class TextEncoding {
    private TextEncoding() {
    }

    /** The bytes of value in charset; callers pass the same charset again as the last argument. */
    public static byte[] toBytes(Charset charset, String value, Charset sameCharset) {
        return value.getBytes(charset);
    }
}
