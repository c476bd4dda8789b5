// Stand-in for androidx.compose.ui's throwIllegalStateException (scrambled name NodeChecks).
package unnamed;

/** The throwing half of the layout node checks. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void fail(String message) {
        Checks.fail(message);
    }
}
