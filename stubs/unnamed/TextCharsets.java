// Stand-in for kotlin.text.Charsets (scrambled name TextCharsets).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The default charset of kotlin's String.toByteArray(): UTF-8. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
