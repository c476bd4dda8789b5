// Stand-in for kotlin.text.Regex (scrambled name Pattern2).
package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression; matches tests the whole input. */
public class Pattern2 {
    /** The compiled java pattern (Regex.nativePattern). */
    public final Pattern pattern;

    public Pattern2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Whether the entire input matches. */
    public boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
