// Stand-in for kotlin.text.Regex (scrambled name hx1).
package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression; R8 renamed matches to a. */
public final class hx1 {
    private final Pattern pattern;

    public hx1(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Whether the entire input matches. */
    public boolean a(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    /** The same test under Regex's own name. */
    public boolean matches(CharSequence input) {
        return a(input);
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
