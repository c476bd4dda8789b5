// Stand-in for two kotlin/compose helpers R8 merged under one name: compose runtime's composeRuntimeError and kotlin.jvm.internal.Reflection (INSTANCE).
package unnamed;

public final class Debug {
    public static final Debug INSTANCE = new Debug();

    private Debug() {
    }

    /** An internal inconsistency of the composition: always throws. */
    public static void error(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
