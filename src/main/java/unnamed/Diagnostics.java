package unnamed;

import android.util.Log;

/** Warnings callers log under this name: the libbox platform's and the composition's. */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** A libbox platform request that could not be served. */
    public static void report(String message) {
        Log.w("GalbeMexLibbox", message);
    }

    public static void warn(String message) {
        Log.w("GalbeMex", message);
    }
}
