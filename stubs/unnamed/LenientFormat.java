// Stand-in for com.google.common.base.Strings.lenientFormat (scrambled name LenientFormat).
package unnamed;

/** Guava's lenient formatting: each %s takes the next argument; extra arguments go in brackets. */
public final class LenientFormat {
    private LenientFormat() {
    }

    public static String format(String template, Object... args) {
        return ed0.m0(template, args);
    }
}
