// Stand-in for an R8-merged class (scrambled name ConnectionCloser): kotlin.text helpers and string
// concatenations R8 outlined (AuthMessageCodec's request bodies) and a close-quietly helper.
package unnamed;

import java.nio.charset.Charset;

public final class ConnectionCloser {
    private ConnectionCloser() {
    }

    /** Regex(pattern).matches(input): the whole input matches. */
    public static boolean matchesRegex(String pattern, String input) {
        return java.util.regex.Pattern.compile(pattern).matcher(input).matches();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** builder + a + b, as a String. */
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** String.toByteArray(charset). */
    public static byte[] encodeBytes(Charset charset, String text, Charset sameCharset) {
        return text.getBytes(charset);
    }

    /** Closes the resource when it can be closed; a failure while closing propagates. */
    public static void disposeResource(Object resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        }
    }
}
