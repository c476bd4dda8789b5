// Stand-in for kotlin.text.Charsets (scrambled name ao).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the app uses: a is UTF-8, b is US-ASCII. */
public final class ao {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.US_ASCII;

    private ao() {
    }
}
