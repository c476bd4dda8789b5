// Stand-in for small kotlin helpers inlined by R8 (string concatenation, toByteArray, data-class hash steps) (scrambled name InlineHelpers).
package unnamed;

import java.nio.charset.Charset;

/** Small helpers R8 outlined into one class. */
public final class InlineHelpers {
    /**
     * Compose's inlined "set the composite key hash" step of a layout node: Updater.set(hash,
     * SetCompositeKeyHash) then Updater.reconcile(block) (see ed0.U and ed0.T).
     */
    public static void updateKeyHash(int hash, SlotComposer composer, Object setter, SlotComposer applyComposer, Object block) {
        ed0.U(setter, composer, hash);
        ed0.T(applyComposer, block);
    }

    private InlineHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** toByteArray(charset) (the charset comes twice, as R8 left the call). */
    public static byte[] encode(Charset charset, String s, Charset same) {
        return s.getBytes(charset);
    }

    /** One data-class hashCode step: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** prefix followed by the number. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** One data-class hashCode step for a long field: (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
