/*
 * Helpers that throw one standard exception type built from their arguments, and so never return
 * normally, beside two report methods that only log a warning under a fixed tag. An instance
 * carries nothing but its integer kind, which toString shows.
 */
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Throw and report helpers (the Kotlin runtime's checks), plus small numbered instances that
 * other classes keep as flags (kind).
 */
public final class ErrorReporter {
    private static final String TAG = "GalbeMex";

    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    /**
     * The message comes first and the value is appended with no separator, so ("size ", 3) throws
     * "size 3".
     */
    public static void illegalStateOf(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * The labels are joined straight onto their indices, so callers supply their own separators:
     * ("fromIndex: ", 2, " > toIndex: ", 1, 5) gives "fromIndex: 2 > toIndex: 1, size: 5".
     */
    public static void reportRangeError(String fromLabel, int fromIndex, String toLabel, int toIndex, int size) {
        throw new IndexOutOfBoundsException(fromLabel + fromIndex + toLabel + toIndex + ", size: " + size);
    }

    /** Records an unexpected state without throwing. */
    public static void report(String message) {
        Log.w(TAG, message);
    }

    public static void report() {
        Log.w(TAG, "Unexpected state");
    }

    @Override
    public String toString() {
        return "ErrorReporter(" + this.kind + ")";
    }
}
