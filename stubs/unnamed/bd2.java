// Stand-in for androidx.compose.runtime.Updater helpers and other static helpers (scrambled name bd2; an R8 merge target: other helpers add their static members here).
package unnamed;

/** Static helpers; q sets a layout node's compound key hash and runs the node check. */
public final class bd2 {
    private bd2() {
    }

    /** Updater.set(keyHash, setter) on composer, then Updater.reconcile(check) on composer2. */
    public static void q(int keyHash, SlotComposer composer, Object setter, SlotComposer composer2, Object check) {
        ed0.U(setter, composer, keyHash);
        ed0.T(composer2, check);
    }

    /** prefix + n + suffix (a string template with an int in the middle). */
    public static String g(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** String.toByteArray(charset): the string's bytes in the given charset (the first argument is the checked default). */
    public static byte[] w(java.nio.charset.Charset checked, String s, java.nio.charset.Charset charset) {
        return s.getBytes(charset);
    }

    /** builder.append(value).append(suffix).toString() (a data-class toString tail). */
    public static String j(StringBuilder builder, float value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Regex(pattern).matches(input): the whole input matches the pattern. */
    public static boolean matchesRegex(String pattern, String input) {
        return java.util.regex.Pattern.compile(pattern).matcher(input).matches();
    }

    /** Hash step for a float field: (hash + Float.hashCode(value)) * multiplier. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Three-part string concatenation (Kotlin's StringBuilder chain): prefix + text + suffix. */
    public static String i(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** The end of a clipped draw: restores the canvas and puts the saved size back. */
    public static void s(le context, long savedSize) {
        context.i().restore();
        context.setSize(savedSize);
    }
}
