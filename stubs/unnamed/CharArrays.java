// Stand-in for kotlin.collections.ArraysKt.fill as the app uses it to wipe secrets (scrambled name CharArrays).
package unnamed;

/** Overwrites secret chars with zeros. */
public final class CharArrays {
    private CharArrays() {
    }

    public static void wipe(char[] chars) {
        java.util.Arrays.fill(chars, '\u0000');
    }
}
