// Stand-in for kotlin.collections.ArraysKt.joinToString over a byte array (scrambled name ArrayStrings).
package unnamed;

/**
 * The bytes, each through transform (a function of one argument), joined with no separator (the
 * "" separator is a constant R8 folded into the call).
 */
public final class ArrayStrings {
    private ArrayStrings() {
    }

    public static String joinToString(byte[] bytes, Object transform) {
        kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) transform;
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append((CharSequence) fn.invoke(b));
        }
        return sb.toString();
    }
}
