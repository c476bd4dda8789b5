// Stand-in for kotlin stdlib helpers (appendElement, listOf, closeFinally, throwIndexOverflow) (scrambled name StdHelpers).
package unnamed;

import java.util.List;

/** Small stdlib helpers R8 merged into one class. */
public final class StdHelpers {
    private StdHelpers() {
    }

    /** appendElement: transform's result, a CharSequence, a Char or else toString(). */
    public static void appendElement(StringBuilder out, Object element, Object transform) {
        if (transform != null) {
            out.append((CharSequence) ((kotlin.jvm.functions.Function1) transform).invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            out.append((CharSequence) element);
        } else if (element instanceof Character) {
            out.append(((Character) element).charValue());
        } else {
            out.append(element.toString());
        }
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return java.util.Arrays.asList(elements);
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }

    /** from until to. */
    public static IntSpan until(int from, int to) {
        return RangeUtils.rangeOf(from, to);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
